/*
 * Copies the launching intent's "data_id" string extra into the detail activity's dataId field
 * when injected, after first looking up ARouter's serialization service.
 */
package com.mj6789.kotlin.ui.commission;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCommissionRecordDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCommissionRecordDetailActivity substitute = (MyCommissionRecordDetailActivity)target;
    // With no extras or no "data_id" key, dataId keeps the value it already had.
    substitute.dataId = substitute.getIntent().getExtras() == null ? substitute.dataId : substitute.getIntent().getExtras().getString("data_id", substitute.dataId);
  }
}
