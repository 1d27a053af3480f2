/*
 * EMI screen steps: loading, back, release, showing plans and reading the chosen plan.
 */
package pay.emi;

public interface EmiView extends mvp.MvpPresenter {

    void startLoading();

    void onBack();

    void release();

    void showPlans();

    String getEmiPlan();
}
