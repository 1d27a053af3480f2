/*
 * Empty abstract presenter type extended by both the IPU and the Melrivo presenters; it adds
 * nothing to AsyncPresenter.
 */
package app.ipu2;

import mvp.AsyncPresenter;

public abstract class IpuPresenterBase extends AsyncPresenter {
}
