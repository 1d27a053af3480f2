/*
 * Declares what the login screen offers: phone checking, country display, login submission and
 * error display. It is tied to a LoginPresenter2 through Destroyable.
 */
package app.account;

import app.activity.Destroyable;

import com.meldedor.videocall.lib_commons.model.Country;

/**
 * 登录模块和view交互
 */
public interface LoginView extends Destroyable<LoginPresenter2> {
    boolean checkPhone(String phone);

    void showCountry(Country country);

    void submitLogin(String countryName, String phone, boolean autoLogin);

    void showError(String error);
}
