/*
 * Wraps the inflated fragment_dashboard layout and exposes each required child view as a public
 * final field, plus nested bindings for five included sub-layouts. Callers either use inflate,
 * which builds the view tree and hands its root to bind, or call bind directly on a tree they
 * already have. bind looks up every id in a fixed order and builds the nested bindings as it goes.
 * It constructs the object only when all lookups succeed; the first absent id stops it with an
 * exception naming that id. Once built, the object holds no other state and only hands out
 * references.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalrenia.biomobileplus.android.R;
import com.dalrenia.biomobileplus.android.utils.EOLHospitalToHomeMeter;
import com.dalrenia.biomobileplus.android.utils.EOLMeter;

/**
 * An instance exists only after bind has found every listed view, so callers never need a null
 * check on its fields.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value getRoot returns; it is the same view that was
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDashboard;

  /**
   * Typed as a nested binding rather than a View: bind finds the included view by id and wraps it
   * with LayoutClearanceStatusBinding.bind. The same pattern holds for device,
   * layoutMonitoringEnded, layoutMyData and tipsError.
   */
  @NonNull
  public final LayoutClearanceStatusBinding clearance;

  @NonNull
  public final CardView cvClearanceStatus;

  @NonNull
  public final CardView cvDeviceSync;

  @NonNull
  public final CardView cvLoadingAndErrorState;

  @NonNull
  public final CardView cvMyData;

  @NonNull
  public final LayoutDeviceSyncInfoBinding device;

  @NonNull
  public final View divider;

  @NonNull
  public final EOLMeter eolMeter;

  @NonNull
  public final EOLHospitalToHomeMeter eolMeterHtoH;

  /**
   * A ConstraintLayout Group, which changes the visibility of the views it references together;
   * groupEolEnded and groupMonitoringEnded are the same kind.
   */
  @NonNull
  public final Group groupEol;

  @NonNull
  public final Group groupEolEnded;

  @NonNull
  public final Group groupMonitoringEnded;

  @NonNull
  public final LayoutMonitoringEndedBinding layoutMonitoringEnded;

  @NonNull
  public final LayoutMyDataBinding layoutMyData;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar syncProgress;

  @NonNull
  public final LayoutTipsLoadingErrorBinding tipsError;

  @NonNull
  public final AppCompatTextView tvDeviceId;

  @NonNull
  public final AppCompatTextView tvEOLDeviceId;

  @NonNull
  public final AppCompatTextView tvMonitoringProgress;

  @NonNull
  public final AppCompatTextView tvMyDevice;

  @NonNull
  public final AppCompatTextView tvTipsTitle;

  @NonNull
  public final ViewPager vpTips;

  /**
   * Private, so instances only come from bind, which ensures each argument is non-null. Many
   * parameters share a type, so a swapped pair would still compile; the argument order must match
   * the call in bind exactly.
   */
  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDashboard, @NonNull LayoutClearanceStatusBinding clearance,
      @NonNull CardView cvClearanceStatus, @NonNull CardView cvDeviceSync,
      @NonNull CardView cvLoadingAndErrorState, @NonNull CardView cvMyData,
      @NonNull LayoutDeviceSyncInfoBinding device, @NonNull View divider,
      @NonNull EOLMeter eolMeter, @NonNull EOLHospitalToHomeMeter eolMeterHtoH,
      @NonNull Group groupEol, @NonNull Group groupEolEnded, @NonNull Group groupMonitoringEnded,
      @NonNull LayoutMonitoringEndedBinding layoutMonitoringEnded,
      @NonNull LayoutMyDataBinding layoutMyData, @NonNull NestedScrollView scrollView,
      @NonNull ProgressBar syncProgress, @NonNull LayoutTipsLoadingErrorBinding tipsError,
      @NonNull AppCompatTextView tvDeviceId, @NonNull AppCompatTextView tvEOLDeviceId,
      @NonNull AppCompatTextView tvMonitoringProgress, @NonNull AppCompatTextView tvMyDevice,
      @NonNull AppCompatTextView tvTipsTitle, @NonNull ViewPager vpTips) {
    this.rootView = rootView;
    this.clDashboard = clDashboard;
    this.clearance = clearance;
    this.cvClearanceStatus = cvClearanceStatus;
    this.cvDeviceSync = cvDeviceSync;
    this.cvLoadingAndErrorState = cvLoadingAndErrorState;
    this.cvMyData = cvMyData;
    this.device = device;
    this.divider = divider;
    this.eolMeter = eolMeter;
    this.eolMeterHtoH = eolMeterHtoH;
    this.groupEol = groupEol;
    this.groupEolEnded = groupEolEnded;
    this.groupMonitoringEnded = groupMonitoringEnded;
    this.layoutMonitoringEnded = layoutMonitoringEnded;
    this.layoutMyData = layoutMyData;
    this.scrollView = scrollView;
    this.syncProgress = syncProgress;
    this.tipsError = tipsError;
    this.tvDeviceId = tvDeviceId;
    this.tvEOLDeviceId = tvEOLDeviceId;
    this.tvMonitoringProgress = tvMonitoringProgress;
    this.tvMyDevice = tvMyDevice;
    this.tvTipsTitle = tvTipsTitle;
    this.vpTips = vpTips;
  }

  /**
   * Satisfies ViewBinding by returning the same view object the binding was built from.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the layout root's own layout_width and layout_height attributes then
   * have no parent to turn them into LayoutParams, so a caller that adds the view later must
   * supply its own.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself rather than
    // parent; parent is used only to create matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // Attaching here instead of through inflate keeps root as the value handed to bind; when
    // attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order, so when several views are missing only the first in this order is
   * reported. The root must be a ConstraintLayout; otherwise the cast at the end throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so at every break it holds the id that failed. Java's
    // definite-assignment rule is met because no break comes before the first assignment.
    missingId: {
      id = R.id.clDashboard;
      ConstraintLayout clDashboard = ViewBindings.findChildViewById(rootView, id);
      if (clDashboard == null) {
        break missingId;
      }

      id = R.id.clearance;
      View clearance = ViewBindings.findChildViewById(rootView, id);
      if (clearance == null) {
        break missingId;
      }
      // The included view is found as a plain View and passed to the nested binding's bind, which
      // works from that view as its own root, before the remaining ids here are checked.
      LayoutClearanceStatusBinding binding_clearance = LayoutClearanceStatusBinding.bind(clearance);

      id = R.id.cvClearanceStatus;
      CardView cvClearanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvClearanceStatus == null) {
        break missingId;
      }

      id = R.id.cvDeviceSync;
      CardView cvDeviceSync = ViewBindings.findChildViewById(rootView, id);
      if (cvDeviceSync == null) {
        break missingId;
      }

      id = R.id.cvLoadingAndErrorState;
      CardView cvLoadingAndErrorState = ViewBindings.findChildViewById(rootView, id);
      if (cvLoadingAndErrorState == null) {
        break missingId;
      }

      id = R.id.cvMyData;
      CardView cvMyData = ViewBindings.findChildViewById(rootView, id);
      if (cvMyData == null) {
        break missingId;
      }

      id = R.id.device;
      View device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }
      LayoutDeviceSyncInfoBinding binding_device = LayoutDeviceSyncInfoBinding.bind(device);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // If the view with this id is not an EOLMeter, the assignment fails with ClassCastException
      // rather than producing the missing-view message.
      id = R.id.eolMeter;
      EOLMeter eolMeter = ViewBindings.findChildViewById(rootView, id);
      if (eolMeter == null) {
        break missingId;
      }

      id = R.id.eolMeterHtoH;
      EOLHospitalToHomeMeter eolMeterHtoH = ViewBindings.findChildViewById(rootView, id);
      if (eolMeterHtoH == null) {
        break missingId;
      }

      id = R.id.groupEol;
      Group groupEol = ViewBindings.findChildViewById(rootView, id);
      if (groupEol == null) {
        break missingId;
      }

      id = R.id.groupEolEnded;
      Group groupEolEnded = ViewBindings.findChildViewById(rootView, id);
      if (groupEolEnded == null) {
        break missingId;
      }

      id = R.id.groupMonitoringEnded;
      Group groupMonitoringEnded = ViewBindings.findChildViewById(rootView, id);
      if (groupMonitoringEnded == null) {
        break missingId;
      }

      id = R.id.layoutMonitoringEnded;
      View layoutMonitoringEnded = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonitoringEnded == null) {
        break missingId;
      }
      LayoutMonitoringEndedBinding binding_layoutMonitoringEnded = LayoutMonitoringEndedBinding.bind(layoutMonitoringEnded);

      id = R.id.layoutMyData;
      View layoutMyData = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyData == null) {
        break missingId;
      }
      LayoutMyDataBinding binding_layoutMyData = LayoutMyDataBinding.bind(layoutMyData);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.syncProgress;
      ProgressBar syncProgress = ViewBindings.findChildViewById(rootView, id);
      if (syncProgress == null) {
        break missingId;
      }

      id = R.id.tipsError;
      View tipsError = ViewBindings.findChildViewById(rootView, id);
      if (tipsError == null) {
        break missingId;
      }
      LayoutTipsLoadingErrorBinding binding_tipsError = LayoutTipsLoadingErrorBinding.bind(tipsError);

      id = R.id.tvDeviceId;
      AppCompatTextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tvEOLDeviceId;
      AppCompatTextView tvEOLDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvEOLDeviceId == null) {
        break missingId;
      }

      id = R.id.tvMonitoringProgress;
      AppCompatTextView tvMonitoringProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitoringProgress == null) {
        break missingId;
      }

      id = R.id.tvMyDevice;
      AppCompatTextView tvMyDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDevice == null) {
        break missingId;
      }

      id = R.id.tvTipsTitle;
      AppCompatTextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.vpTips;
      ViewPager vpTips = ViewBindings.findChildViewById(rootView, id);
      if (vpTips == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast of rootView is the only point
      // where its type is checked.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, clDashboard,
          binding_clearance, cvClearanceStatus, cvDeviceSync, cvLoadingAndErrorState, cvMyData,
          binding_device, divider, eolMeter, eolMeterHtoH, groupEol, groupEolEnded,
          groupMonitoringEnded, binding_layoutMonitoringEnded, binding_layoutMyData, scrollView,
          syncProgress, binding_tipsError, tvDeviceId, tvEOLDeviceId, tvMonitoringProgress,
          tvMyDevice, tvTipsTitle, vpTips);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. If the
    // clearance include is absent, for example, the message ends in id/clearance.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch other exception types will not
    // intercept a layout lacking a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
