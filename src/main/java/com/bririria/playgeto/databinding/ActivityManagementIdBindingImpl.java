/*
 * Binds four LiveData values of NPGManagementIDViewModel to the screen's views: channel name, user
 * id, a formatted recent-change-date text, and that text's visibility. Each change is recorded as
 * a bit in mDirtyFlags: 0x1 to 0x8 for the four LiveData slots, 0x10 for a new view model and 0x20
 * for invalidateAll. requestRebind later runs executeBindings, which snapshots and clears the bits
 * and updates only the views whose masks match. The base class calls onFieldChange when a
 * registered LiveData changes, and the slot numbers it switches on are the ones executeBindings
 * passes to updateLiveDataRegistration.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.sdk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;

public class ActivityManagementIdBindingImpl extends ActivityManagementIdBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appbar_layout, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.tvCurrentId, 6);
    sViewsWithIds.put(R.id.ll_user_info_view, 7);
    sViewsWithIds.put(R.id.sign_in_google, 8);
    sViewsWithIds.put(R.id.sign_in_apple, 9);
    sViewsWithIds.put(R.id.sign_in_ka_kao, 10);
    sViewsWithIds.put(R.id.ll_notice_layout, 11);
    sViewsWithIds.put(R.id.ll_guide_layout, 12);
  }

  @NonNull
  private final ConstraintLayout rootConstraintLayout;

  /**
   * Starts with every bit set so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows the value to 0x20.
   */
  private long mDirtyFlags = -1L;

  public ActivityManagementIdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the size of the bindings array, slots 0 to 12, matching the highest slot in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityManagementIdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 reserves observed slots 0 to 3 for onFieldChange; bindings[1], [2] and [3] become
    // tvRecentChangeDate, tvChannelName and tvUserId, the views whose contents are bound.
    super(bindingComponent, root, 4
        , (AppBarLayout) bindings[4]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[7]
        , (NPGTextView) bindings[9]
        , (NPGTextView) bindings[8]
        , (NPGTextView) bindings[10]
        , (MaterialToolbar) bindings[5]
        , (NPGTextView) bindings[2]
        , (NPGTextView) bindings[6]
        , (NPGTextView) bindings[1]
        , (NPGTextView) bindings[3]
        );
    this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags used to locate views during mapping are cleared once the views are held in fields.
    this.rootConstraintLayout.setTag(null);
    this.tvChannelName.setTag(null);
    this.tvRecentChangeDate.setTag(null);
    this.tvUserId.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone is enough because every mask in executeBindings includes it, so all four
        // blocks run.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 40 is the same id setViewModel passes to notifyPropertyChanged; any other id changes nothing
    // and returns false.
    if (40 == variableId) {
      setViewModel((com.bririria.playgeto.userinfo.manageid.NPGManagementIDViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.bririria.playgeto.userinfo.manageid.NPGManagementIDViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x10 is in all four masks, so a new view model, even the same instance again, re-reads
        // and re-registers every LiveData.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 recent change date, 1
    // channel, 2 account id, 3 show flag; unknown slots return false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDataForRecentChangeDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelDataForCurrentAccountChannel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelDataForCurrentAccountId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelDataForShowRecentChangeDate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelDataForRecentChangeDate(
      androidx.lifecycle.LiveData<java.lang.String> ViewModelDataForRecentChangeDate, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and reports a change; the other three handlers follow the same
    // rule with 0x2, 0x4 and 0x8.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDataForCurrentAccountChannel(
      androidx.lifecycle.LiveData<java.lang.String> ViewModelDataForCurrentAccountChannel,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDataForCurrentAccountId(
      androidx.lifecycle.LiveData<java.lang.String> ViewModelDataForCurrentAccountId,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDataForShowRecentChangeDate(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDataForShowRecentChangeDate,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock means a change arriving while views are being set adds
    // bits for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bririria.playgeto.userinfo.manageid.NPGManagementIDViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.String> viewModelDataForRecentChangeDate = null;
    java.lang.String viewModelDataForRecentChangeDateGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelDataForCurrentAccountChannel = null;
    java.lang.String viewModelDataForCurrentAccountChannelGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelDataForCurrentAccountId = null;
    java.lang.String viewModelDataForCurrentAccountIdGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDataForShowRecentChangeDate = null;
    java.lang.Boolean viewModelDataForShowRecentChangeDateGetValue = null;
    int viewModelDataForShowRecentChangeDateViewVISIBLEViewGONE = 0;
    java.lang.String tvRecentChangeDateAndroidStringRecentChangeDateViewModelDataForRecentChangeDateGetValue = null;
    boolean safeUnboxViewModelDataForShowRecentChangeDateGetValue = false;

    // Mask 0x31 = 0x20 | 0x10 | 0x1: invalidateAll, a new view model or a date change; for
    // example, dirty 0x2 skips this block.
    if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dataForRecentChangeDate
                    viewModelDataForRecentChangeDate = viewModel.getDataForRecentChangeDate();
                }
                // Registering a null LiveData drops any observer in slot 0, so a null view model
                // stops updates from the previous source.
                updateLiveDataRegistration(0, viewModelDataForRecentChangeDate);


                if (viewModelDataForRecentChangeDate != null) {
                    // read viewModel.dataForRecentChangeDate.getValue()
                    viewModelDataForRecentChangeDateGetValue = viewModelDataForRecentChangeDate.getValue();
                }
        // This repeats the outer mask, so the format call runs every time this block does,
        // including when the date value is null.
        if ((dirtyFlags & 0x31L) != 0) {
            // format viewModel.dataForRecentChangeDate.getValue() into the recent change date string
            tvRecentChangeDateAndroidStringRecentChangeDateViewModelDataForRecentChangeDateGetValue = tvRecentChangeDate.getResources().getString(R.string.user_info_recent_change_date, viewModelDataForRecentChangeDateGetValue);
        }
    }

    // Mask 0x32: only a channel change, a new view model or invalidateAll reach here.
    if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dataForCurrentAccountChannel
                    viewModelDataForCurrentAccountChannel = viewModel.getDataForCurrentAccountChannel();
                }
                updateLiveDataRegistration(1, viewModelDataForCurrentAccountChannel);


                if (viewModelDataForCurrentAccountChannel != null) {
                    // read viewModel.dataForCurrentAccountChannel.getValue()
                    viewModelDataForCurrentAccountChannelGetValue = viewModelDataForCurrentAccountChannel.getValue();
                }
    }

    if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dataForCurrentAccountId
                    viewModelDataForCurrentAccountId = viewModel.getDataForCurrentAccountId();
                }
                updateLiveDataRegistration(2, viewModelDataForCurrentAccountId);


                if (viewModelDataForCurrentAccountId != null) {
                    // read viewModel.dataForCurrentAccountId.getValue()
                    viewModelDataForCurrentAccountIdGetValue = viewModelDataForCurrentAccountId.getValue();
                }
    }

    // Mask 0x38 covers the show flag; its value is unboxed below before visibility is chosen.
    if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dataForShowRecentChangeDate
                    viewModelDataForShowRecentChangeDate = viewModel.getDataForShowRecentChangeDate();
                }
                updateLiveDataRegistration(3, viewModelDataForShowRecentChangeDate);


                if (viewModelDataForShowRecentChangeDate != null) {
                    // read viewModel.dataForShowRecentChangeDate.getValue()
                    viewModelDataForShowRecentChangeDateGetValue = viewModelDataForShowRecentChangeDate.getValue();
                }


                // read safeUnbox(viewModel.dataForShowRecentChangeDate.getValue())
                safeUnboxViewModelDataForShowRecentChangeDateGetValue = ViewDataBinding.safeUnbox(viewModelDataForShowRecentChangeDateGetValue);
        if ((dirtyFlags & 0x38L) != 0) {
            if(safeUnboxViewModelDataForShowRecentChangeDateGetValue) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // safeUnbox turns a null Boolean into false, so a null or false value gives View.GONE and
        // only true gives View.VISIBLE.
        if ((dirtyFlags & 0x38L) != 0) {
            // read safeUnbox(viewModel.dataForShowRecentChangeDate.getValue()) ? View.VISIBLE : View.GONE
            viewModelDataForShowRecentChangeDateViewVISIBLEViewGONE = ((safeUnboxViewModelDataForShowRecentChangeDateGetValue) ? (View.VISIBLE) : (View.GONE));
        }
    }

    // Views are written only after all values are read, and each setter uses the mask of the block
    // that computed its value; for example, dirty 0x4 updates only tvUserId.
    if ((dirtyFlags & 0x32L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelName, viewModelDataForCurrentAccountChannelGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecentChangeDate, tvRecentChangeDateAndroidStringRecentChangeDateViewModelDataForRecentChangeDateGetValue);
    }
    // Visibility depends on the show flag alone, so the date text can change while it is hidden.
    if ((dirtyFlags & 0x38L) != 0) {
        this.tvRecentChangeDate.setVisibility(viewModelDataForShowRecentChangeDateViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, viewModelDataForCurrentAccountIdGetValue);
    }
  }
}
