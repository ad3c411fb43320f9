/*
 * Presenter for the link screen; it adds nothing to BasePresenter.
 */
package com.ss.union.game.sdk.core.realName.presenter;

import com.ss.union.game.sdk.common.mvp.BasePresenter;

public class RealNameLinkPresenter extends BasePresenter {
}
