/*
 * Base activity that listens to the event center for token-invalid and finish-activity events and
 * gives each screen a back navigation with its own transition. Registration happens in onCreate
 * and is undone in onDestroy. onEvent shows the token dialog or finishes the activity.
 */
package com.mj6789.kotlin.core.ui

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.mj6789.lxkj.GlobalBeans
import com.mj6789.lxkj.R
import com.mj6789.lxkj.biz.EventCenter
import com.mj6789.lxkj.ui.fragment.basices.TokenInValidAlertDialog

open class BaseActivity : AppCompatActivity(), EventCenter.EventListener {

    /**
     * Enter and exit animations applied right after finish; the default slides the opposite way
     * from navigateForward's default.
     */
    protected open val backTransition: Pair<Int, Int> = R.anim.slide_in_left to R.anim.slide_out_right

    /**
     * When false, back presses go to the default AppCompat handling, which sets no result and
     * applies no custom transition.
     */
    protected open val handleOnBackPressed = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A registration failure is only printed, so the activity still opens but won't react to
        // these events.
        try {
            GlobalBeans.getSelf().eventCenter.registEvent(this, EventCenter.EventType.EVT_TOKEN_INVALID)
            GlobalBeans.getSelf().eventCenter.registEvent(this, EventCenter.EventType.EVT_FINISH_ACTIVITY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 返回动作转场
     */
    @JvmOverloads
    protected open fun navigateBackward(
        resultCode: Int? = null,
        data: Intent? = null
    ) {
        // With a null resultCode nothing is set, and data is sent only together with a code.
        if (resultCode != null) {
            if (data != null) {
                setResult(resultCode, data)
            } else {
                setResult(resultCode)
            }
        }
        finish()
        // Called right after finish so this pair replaces the default exit animation.
        overridePendingTransition(backTransition.first, backTransition.second)
    }

    override fun onBackPressed() {
        if (handleOnBackPressed) {
            navigateBackward()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        GlobalBeans.getSelf().eventCenter.unregistEvent(this, EventCenter.EventType.EVT_TOKEN_INVALID)
        GlobalBeans.getSelf().eventCenter.unregistEvent(this, EventCenter.EventType.EVT_FINISH_ACTIVITY)
        super.onDestroy()
    }

    override fun onEvent(e: EventCenter.HcbEvent?) {
        if (e?.type == EventCenter.EventType.EVT_TOKEN_INVALID) {
            TokenInValidAlertDialog.show(supportFragmentManager)
        } else if (e?.type == EventCenter.EventType.EVT_FINISH_ACTIVITY) {
            finish()
        }
    }
}
