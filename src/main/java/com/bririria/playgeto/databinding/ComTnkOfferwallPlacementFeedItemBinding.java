/*
 * Gives typed access to the thirteen child views of the com_tnk_offerwall_placement_feed_item
 * layout, whose root is a ConstraintLayout. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or pass an existing root view straight to
 * bind. bind looks up each child by id in a fixed order and builds the object only once every view
 * is found. Otherwise it throws a NullPointerException naming the first id it could not find. The
 * fields are final and assigned once in the private constructor, so a binding keeps referring to
 * the same views for its whole life.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tnkfactory.ad.R;

/**
 * Instances come only from bind, because the constructor is private and bind is the only place
 * that calls it.
 */
public final class ComTnkOfferwallPlacementFeedItemBinding implements ViewBinding {
    /**
     * Root of the item, returned by getRoot. bind casts the view passed to it to ConstraintLayout,
     * so a root of any other type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout comTnkOffDetailLlReward;

    @NonNull
    public final TextView comTnkOffItemCampaign;

    @NonNull
    public final TextView comTnkOffItemComplete;

    @NonNull
    public final ImageView comTnkOffItemIconNew;

    @NonNull
    public final ImageView comTnkOffItemImage;

    @NonNull
    public final TextView comTnkOffItemMultiRewardText;

    @NonNull
    public final TextView comTnkOffItemOrgPntAmt;

    @NonNull
    public final TextView comTnkOffItemPoint;

    @NonNull
    public final TextView comTnkOffItemSubTitle;

    @NonNull
    public final TextView comTnkOffItemTitle;

    @NonNull
    public final TextView comTnkOffItemUnit;

    @NonNull
    public final ImageView comTnkOffItemUnitIcon;

    @NonNull
    public final LinearLayout comTnkOfferwallItemImageLayout;

    @NonNull
    public static ComTnkOfferwallPlacementFeedItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root is inflated detached and its layout attributes
        // are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComTnkOfferwallPlacementFeedItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation. If it were, inflate would return the parent
        // instead of the item root, and bind would then search the wrong view. Passing parent
        // still lets the root's layout params be built for that container.
        View root = inflater.inflate(R.layout.com_tnk_offerwall_placement_feed_item, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ComTnkOfferwallPlacementFeedItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout comTnkOffDetailLlReward,
            @NonNull TextView comTnkOffItemCampaign, @NonNull TextView comTnkOffItemComplete,
            @NonNull ImageView comTnkOffItemIconNew, @NonNull ImageView comTnkOffItemImage,
            @NonNull TextView comTnkOffItemMultiRewardText,
            @NonNull TextView comTnkOffItemOrgPntAmt, @NonNull TextView comTnkOffItemPoint,
            @NonNull TextView comTnkOffItemSubTitle, @NonNull TextView comTnkOffItemTitle,
            @NonNull TextView comTnkOffItemUnit, @NonNull ImageView comTnkOffItemUnitIcon,
            @NonNull LinearLayout comTnkOfferwallItemImageLayout) {
        this.rootView = rootView;
        this.comTnkOffDetailLlReward = comTnkOffDetailLlReward;
        this.comTnkOffItemCampaign = comTnkOffItemCampaign;
        this.comTnkOffItemComplete = comTnkOffItemComplete;
        this.comTnkOffItemIconNew = comTnkOffItemIconNew;
        this.comTnkOffItemImage = comTnkOffItemImage;
        this.comTnkOffItemMultiRewardText = comTnkOffItemMultiRewardText;
        this.comTnkOffItemOrgPntAmt = comTnkOffItemOrgPntAmt;
        this.comTnkOffItemPoint = comTnkOffItemPoint;
        this.comTnkOffItemSubTitle = comTnkOffItemSubTitle;
        this.comTnkOffItemTitle = comTnkOffItemTitle;
        this.comTnkOffItemUnit = comTnkOffItemUnit;
        this.comTnkOffItemUnitIcon = comTnkOffItemUnitIcon;
        this.comTnkOfferwallItemImageLayout = comTnkOfferwallItemImageLayout;
    }

    /**
     * Resolves all thirteen children against rootView and hands them to the constructor. If any
     * lookup fails, it reports that id instead of returning a partly filled binding.
     */
    @NonNull
    public static ComTnkOfferwallPlacementFeedItemBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below, which skips
        // the constructor. Reaching the return therefore means every view was found.
        missingId: {
            id = R.id.com_tnk_off_detail_ll_reward;
            // findChildViewById searches the root's descendants and returns null when none carries
            // this id. A view of the wrong type would instead fail with ClassCastException at the
            // assignment.
            LinearLayout comTnkOffDetailLlReward = ViewBindings.findChildViewById(rootView, id);
            if (comTnkOffDetailLlReward == null) {
                break missingId;
            }

            id = R.id.com_tnk_off_item_campaign;
            TextView comTnkOffItemCampaign = ViewBindings.findChildViewById(rootView, id);
            if (comTnkOffItemCampaign == null) {
                break missingId;
            }

            id = R.id.com_tnk_off_item_complete;
            TextView comTnkOffItemComplete = ViewBindings.findChildViewById(rootView, id);
            if (comTnkOffItemComplete == null) {
                break missingId;
            }

            id = R.id.com_tnk_off_item_icon_new;
            ImageView comTnkOffItemIconNew = ViewBindings.findChildViewById(rootView, id);
            if (comTnkOffItemIconNew == null) {
                break missingId;
            }

            id = R.id.com_tnk_off_item_image;
            ImageView comTnkOffItemImage = ViewBindings.findChildViewById(rootView, id);
            if (comTnkOffItemImage == null) {
                break missingId;
            }

            id = R.id.com_tnk_off_item_multi_reward_text;
            TextView comTnkOffItemMultiRewardText = ViewBindings.findChildViewById(rootView, id);
            if (comTnkOffItemMultiRewardText == null) {
                break missingId;
            }

            id = R.id.com_tnk_off_item_org_pnt_amt;
            TextView comTnkOffItemOrgPntAmt = ViewBindings.findChildViewById(rootView, id);
            if (comTnkOffItemOrgPntAmt == null) {
                break missingId;
            }

            id = R.id.com_tnk_off_item_point;
            TextView comTnkOffItemPoint = ViewBindings.findChildViewById(rootView, id);
            if (comTnkOffItemPoint == null) {
                break missingId;
            }

            id = R.id.com_tnk_off_item_sub_title;
            TextView comTnkOffItemSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (comTnkOffItemSubTitle == null) {
                break missingId;
            }

            id = R.id.com_tnk_off_item_title;
            TextView comTnkOffItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (comTnkOffItemTitle == null) {
                break missingId;
            }

            id = R.id.com_tnk_off_item_unit;
            TextView comTnkOffItemUnit = ViewBindings.findChildViewById(rootView, id);
            if (comTnkOffItemUnit == null) {
                break missingId;
            }

            id = R.id.com_tnk_off_item_unit_icon;
            ImageView comTnkOffItemUnitIcon = ViewBindings.findChildViewById(rootView, id);
            if (comTnkOffItemUnitIcon == null) {
                break missingId;
            }

            id = R.id.com_tnk_offerwall_item_image_layout;
            LinearLayout comTnkOfferwallItemImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (comTnkOfferwallItemImageLayout == null) {
                break missingId;
            }

            // Only reached when every lookup succeeded, so none of the constructor arguments is
            // null.
            return new ComTnkOfferwallPlacementFeedItemBinding((ConstraintLayout) rootView,
                    comTnkOffDetailLlReward, comTnkOffItemCampaign, comTnkOffItemComplete,
                    comTnkOffItemIconNew, comTnkOffItemImage, comTnkOffItemMultiRewardText,
                    comTnkOffItemOrgPntAmt, comTnkOffItemPoint, comTnkOffItemSubTitle,
                    comTnkOffItemTitle, comTnkOffItemUnit, comTnkOffItemUnitIcon,
                    comTnkOfferwallItemImageLayout);
        }
        // id still holds the id of the lookup that failed. For example, if only the title view is
        // missing, id is R.id.com_tnk_off_item_title, and the message ends with that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
