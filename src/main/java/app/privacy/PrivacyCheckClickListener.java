/*
 * Handles the privacy dialog's confirm click. When the shared checkbox flag is set, it stores
 * false under "privacy_policy", closes the dialog and notifies the activity of agreement.
 * Otherwise it shows a toast asking the user to agree.
 */
package app.privacy;

import android.app.AlertDialog;
import android.view.View;

import com.beltedor.countdown.AdActivity;
import com.beltedor.countdown.R;

import app.util.SharedPrefsUtils;

import toast.ToastUtils;

import kotlin.jvm.internal.Ref;

public final class PrivacyCheckClickListener implements View.OnClickListener {
  /**
   * This holder is shared and mutable and is read at click time, so checkbox changes made after
   * construction are seen.
   */
  public final Ref.BooleanRef isChecked;
  public final AdActivity activity;
  public final AlertDialog dialog;

  public PrivacyCheckClickListener(Ref.BooleanRef isChecked, AdActivity activity, AlertDialog dialog) {
    this.isChecked = isChecked;
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // Only proceed once the agreement box is checked
    if (this.isChecked.element) {
      SharedPrefsUtils.putBoolean(this.activity, "privacy_policy", Boolean.FALSE);
      this.dialog.dismiss();
      this.activity.onPrivacyAgreed();
    } else {
      ToastUtils.show(this.activity.getString(R.string.agree_privacy_tips));
    }
  }
}
