/*
 * Plain view binding for activity_reg_user_complete: it inflates the layout and then resolves each
 * required child view by id, failing fast if any is absent. bind looks the fifteen child views up
 * one after another in a fixed order, remembering the id currently being searched so a failure can
 * name the missing view; only when all are found does it build the binding through the private
 * constructor. The root is kept privately and exposed through getRoot, while the child views are
 * public final fields set once in the constructor.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.sdk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;

/**
 * Final, with a private constructor, so instances come only from inflate or bind.
 */
public final class ActivityRegUserCompleteBinding implements ViewBinding {
   @NonNull
   public final AppBarLayout appbarLayout;
   @NonNull
   public final ConstraintLayout clUserInfoView;
   /**
    * Must be a ConstraintLayout, since bind casts the root view to that type.
    */
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final MaterialToolbar toolbar;
   @NonNull
   public final NPGTextView tvCompleteTextContents;
   @NonNull
   public final NPGTextView tvCompleteTextTitle;
   @NonNull
   public final NPGTextView tvShopAddress;
   @NonNull
   public final NPGTextView tvShopName;
   @NonNull
   public final NPGTextView tvUserId;
   @NonNull
   public final NPGTextView tvUserIdTitle;
   @NonNull
   public final NPGTextView tvUserName;
   @NonNull
   public final NPGTextView tvUserNameTitle;
   @NonNull
   public final NPGTextView tvUserRegComplete;
   @NonNull
   public final View vPCInfoBG;
   @NonNull
   public final View vPCInfoLayout;
   @NonNull
   public final View vPCRoomInfoDivider;

   @NonNull
   public static ActivityRegUserCompleteBinding inflate(@NonNull LayoutInflater inflater) {
      // Detached inflation: no parent and no attaching, so the caller places getRoot() into a
      // hierarchy itself.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityRegUserCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates with attachToParent false, even when the caller asked to attach, so parent
      // only lends layout parameters and inflate returns the layout's own root rather than parent.
      View root = inflater.inflate(R.layout.activity_reg_user_complete, parent, false);
      // Attaching is done by hand afterwards; parent must be non-null when attachToParent is true
      // or addView throws NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }

      // bind then checks every required child; if one is missing it throws after the root has
      // already been added to parent.
      return bind(root);
   }

   @NonNull
   public ConstraintLayout getRoot() {
      // Returns the same root handed to the constructor, typed as ConstraintLayout.
      return this.rootView;
   }

   /**
    * Only bind calls this, and it passes views only after checking each one is non-null.
    */
   private ActivityRegUserCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clUserInfoView, @NonNull MaterialToolbar toolbar, @NonNull NPGTextView tvCompleteTextContents, @NonNull NPGTextView tvCompleteTextTitle, @NonNull NPGTextView tvShopAddress, @NonNull NPGTextView tvShopName, @NonNull NPGTextView tvUserId, @NonNull NPGTextView tvUserIdTitle, @NonNull NPGTextView tvUserName, @NonNull NPGTextView tvUserNameTitle, @NonNull NPGTextView tvUserRegComplete, @NonNull View vPCInfoBG, @NonNull View vPCInfoLayout, @NonNull View vPCRoomInfoDivider) {
      this.rootView = rootView;
      this.appbarLayout = appbarLayout;
      this.clUserInfoView = clUserInfoView;
      this.toolbar = toolbar;
      this.tvCompleteTextContents = tvCompleteTextContents;
      this.tvCompleteTextTitle = tvCompleteTextTitle;
      this.tvShopAddress = tvShopAddress;
      this.tvShopName = tvShopName;
      this.tvUserId = tvUserId;
      this.tvUserIdTitle = tvUserIdTitle;
      this.tvUserName = tvUserName;
      this.tvUserNameTitle = tvUserNameTitle;
      this.tvUserRegComplete = tvUserRegComplete;
      this.vPCInfoBG = vPCInfoBG;
      this.vPCInfoLayout = vPCInfoLayout;
      this.vPCRoomInfoDivider = vPCRoomInfoDivider;
   }

   @NonNull
   public static ActivityRegUserCompleteBinding bind(@NonNull View rootView) {
      // holds the id of the view that is looked up last, so a missing one can be reported
      int id = R.id.appbar_layout;
      // findChildViewById searches the views beneath rootView; a null result skips all deeper
      // lookups and falls through to the error after the nested checks.
      AppBarLayout appbarLayout = (AppBarLayout)ViewBindings.findChildViewById(rootView, R.id.appbar_layout);
      if (appbarLayout != null) {
         // id is updated before each lookup, so when a lookup fails it still names that view; for
         // example if tv_user_id is absent, id holds R.id.tv_user_id when control reaches the
         // throw.
         id = R.id.cl_user_info_view;
         ConstraintLayout clUserInfoView = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.cl_user_info_view);
         if (clUserInfoView != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar != null) {
               id = R.id.tvCompleteTextContents;
               NPGTextView tvCompleteTextContents = (NPGTextView)ViewBindings.findChildViewById(rootView, R.id.tvCompleteTextContents);
               if (tvCompleteTextContents != null) {
                  id = R.id.tvCompleteTextTitle;
                  NPGTextView tvCompleteTextTitle = (NPGTextView)ViewBindings.findChildViewById(rootView, R.id.tvCompleteTextTitle);
                  if (tvCompleteTextTitle != null) {
                     id = R.id.tv_shop_address;
                     NPGTextView tvShopAddress = (NPGTextView)ViewBindings.findChildViewById(rootView, R.id.tv_shop_address);
                     if (tvShopAddress != null) {
                        id = R.id.tv_shop_name;
                        NPGTextView tvShopName = (NPGTextView)ViewBindings.findChildViewById(rootView, R.id.tv_shop_name);
                        if (tvShopName != null) {
                           id = R.id.tv_user_id;
                           NPGTextView tvUserId = (NPGTextView)ViewBindings.findChildViewById(rootView, R.id.tv_user_id);
                           if (tvUserId != null) {
                              id = R.id.tv_user_id_title;
                              NPGTextView tvUserIdTitle = (NPGTextView)ViewBindings.findChildViewById(rootView, R.id.tv_user_id_title);
                              if (tvUserIdTitle != null) {
                                 id = R.id.tv_user_name;
                                 NPGTextView tvUserName = (NPGTextView)ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
                                 if (tvUserName != null) {
                                    id = R.id.tv_user_name_title;
                                    NPGTextView tvUserNameTitle = (NPGTextView)ViewBindings.findChildViewById(rootView, R.id.tv_user_name_title);
                                    if (tvUserNameTitle != null) {
                                       id = R.id.tv_user_reg_complete;
                                       NPGTextView tvUserRegComplete = (NPGTextView)ViewBindings.findChildViewById(rootView, R.id.tv_user_reg_complete);
                                       if (tvUserRegComplete != null) {
                                          id = R.id.v_pc_info_bg;
                                          // The last three lookups are plain Views, so no cast is
                                          // needed.
                                          View vPCInfoBG = ViewBindings.findChildViewById(rootView, R.id.v_pc_info_bg);
                                          if (vPCInfoBG != null) {
                                             id = R.id.v_pc_info_layout;
                                             View vPCInfoLayout = ViewBindings.findChildViewById(rootView, R.id.v_pc_info_layout);
                                             if (vPCInfoLayout != null) {
                                                id = R.id.v_pc_room_info_divider;
                                                View vPCRoomInfoDivider = ViewBindings.findChildViewById(rootView, R.id.v_pc_room_info_divider);
                                                if (vPCRoomInfoDivider != null) {
                                                   // Reached only when every lookup succeeded; the cast
                                                   // of rootView throws ClassCastException if the
                                                   // layout root is not a ConstraintLayout.
                                                   return new ActivityRegUserCompleteBinding((ConstraintLayout)rootView, appbarLayout, clUserInfoView, toolbar, tvCompleteTextContents, tvCompleteTextTitle, tvShopAddress, tvShopName, tvUserId, tvUserIdTitle, tvUserName, tvUserNameTitle, tvUserRegComplete, vPCInfoBG, vPCInfoLayout, vPCRoomInfoDivider);
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric id into its full resource name, so the message reads
      // like "Missing required view with ID: <package>:id/tv_user_id" instead of a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown as NullPointerException, matching the non-null contract of the fields; it reaches
      // callers of both bind and inflate.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
