// Stand-in for the yzq zxing scanner's settings: kept, not acted on.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    boolean showbottomLayout = true, playBeep = true, shake = true, showAlbum = true, showFlashLight = true;

    public void setShowbottomLayout(boolean b) { showbottomLayout = b; }
    public void setPlayBeep(boolean b) { playBeep = b; }
    public void setShake(boolean b) { shake = b; }
    public void setShowAlbum(boolean b) { showAlbum = b; }
    public void setShowFlashLight(boolean b) { showFlashLight = b; }
}
