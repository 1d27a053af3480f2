package app.chat10;

import app.ui.base.BaseViewModel;

import com.meldedor.videocall.lib_commons.model.AnchorDailyIncomeInfo;

// 收益
public final class AnchorDailyIncomeViewModel extends BaseViewModel<AnchorDailyIncomeInfo> {

}
