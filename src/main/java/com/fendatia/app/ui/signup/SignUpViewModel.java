/*
 * Declares a BaseViewModel subclass that adds no members, so all of its behavior is inherited.
 */
package com.fendatia.app.ui.signup;

import com.fendatia.app.core.BaseViewModel;

public final class SignUpViewModel extends BaseViewModel {

}
