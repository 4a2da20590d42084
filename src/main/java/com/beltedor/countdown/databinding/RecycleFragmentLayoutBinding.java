/*
 * Holds direct references to the views in the recycle_fragment_layout resource, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through inflate, which
 * builds the view tree and hands it to bind, or passes an already inflated tree straight to bind.
 * bind looks up twelve child views by id in a fixed order. It stores them with the RelativeLayout
 * root in a new instance whose fields are all final. If any lookup fails, no instance is returned,
 * and a NullPointerException names the first id that was not found.
 */
package com.beltedor.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltedor.countdown.R;

/**
 * Each public field is final and set once by the constructor, so a binding keeps pointing at the
 * same view objects for as long as it lives.
 */
public final class RecycleFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout homeLl;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llFragmentColor;

  @NonNull
  public final LinearLayout llNoCountdown;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final LinearLayout llResume;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvNoCountdown;

  @NonNull
  public final TextView tvRecycle;

  public RecycleFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout homeLl, @NonNull LinearLayout llAllSelect,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llFragmentColor, @NonNull LinearLayout llNoCountdown,
      @NonNull LinearLayout llPanel, @NonNull LinearLayout llResume, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvRecycler, @NonNull TextView tvNoCountdown,
      @NonNull TextView tvRecycle) {
    this.rootView = rootView;
    this.homeLl = homeLl;
    this.llAllSelect = llAllSelect;
    this.llCancel = llCancel;
    this.llDelete = llDelete;
    this.llFragmentColor = llFragmentColor;
    this.llNoCountdown = llNoCountdown;
    this.llPanel = llPanel;
    this.llResume = llResume;
    this.llTitle = llTitle;
    this.rvRecycler = rvRecycler;
    this.tvNoCountdown = tvNoCountdown;
    this.tvRecycle = tvRecycle;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout through a covariant return, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static RecycleFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static RecycleFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards makes inflate return the layout's own root
    // rather than parent, so bind always receives the view it expects; parent, when given, still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.recycle_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each lookup, so when a lookup returns null and control leaves the
   * labeled block, id still holds the identifier that failed. For example, if rv_recycler is
   * absent, the nine lookups before it succeed, id equals R.id.rv_recycler at the break, and the
   * exception message ends with that id's resource name.
   */
  @NonNull
  public static RecycleFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.home_ll;
      // The generic return type is inferred from the variable, so a view that has this id but a
      // different class fails here with ClassCastException instead of returning null.
      LinearLayout homeLl = ViewBindings.findChildViewById(rootView, id);
      if (homeLl == null) {
        break missingId;
      }

      id = R.id.ll_all_select;
      LinearLayout llAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_fragment_color;
      LinearLayout llFragmentColor = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentColor == null) {
        break missingId;
      }

      id = R.id.ll_no_countdown;
      LinearLayout llNoCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llNoCountdown == null) {
        break missingId;
      }

      id = R.id.ll_panel;
      LinearLayout llPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPanel == null) {
        break missingId;
      }

      id = R.id.ll_resume;
      LinearLayout llResume = ViewBindings.findChildViewById(rootView, id);
      if (llResume == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.tv_no_countdown;
      TextView tvNoCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCountdown == null) {
        break missingId;
      }

      id = R.id.tv_recycle;
      TextView tvRecycle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // tree's root is not a RelativeLayout.
      return new RecycleFragmentLayoutBinding((RelativeLayout) rootView, homeLl, llAllSelect,
          llCancel, llDelete, llFragmentColor, llNoCountdown, llPanel, llResume, llTitle,
          rvRecycler, tvNoCountdown, tvRecycle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable. Only the first missing view is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
