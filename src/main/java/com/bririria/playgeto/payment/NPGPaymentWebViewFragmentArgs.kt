/*
 * Converts six payment web view arguments between a typed object and either a navigation Bundle or
 * a SavedStateHandle, in both directions. toBundle and toSavedStateHandle write each property
 * under its own name, and fromBundle and fromSavedStateHandle read those same keys back. Renaming
 * a key on only one side would make that value fall back to its default without any error. A
 * missing key takes the constructor's default, while a string key that is present with a null
 * value throws IllegalArgumentException.
 */
package com.bririria.playgeto.payment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The constructor defaults are the same fallbacks used by both from methods: productType falls
 * back to -1, and the other two ints fall back to 0.
 */
public data class NPGPaymentWebViewFragmentArgs(
  public val url: String = "",
  public val parameter: String = "",
  public val shopSeq: Int = 0,
  public val shopUserSeq: Int = 0,
  public val productType: Int = -1,
  public val transactionId: String = "",
) : NavArgs {
  /**
   * Writes every property, so passing the result to fromBundle restores an equal instance, because
   * no key is absent and no string is null.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putString("parameter", this.parameter)
    result.putInt("shopSeq", this.shopSeq)
    result.putInt("shopUserSeq", this.shopUserSeq)
    result.putInt("productType", this.productType)
    result.putString("transactionId", this.transactionId)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle rebuilds an equal instance from the
   * returned handle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    result.set("parameter", this.parameter)
    result.set("shopSeq", this.shopSeq)
    result.set("shopUserSeq", this.shopUserSeq)
    result.set("productType", this.productType)
    result.set("transactionId", this.transactionId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NPGPaymentWebViewFragmentArgs {
      // The loader is set before any key is read, because reading from a Bundle can trigger
      // unparcelling of its contents.
      bundle.classLoader = NPGPaymentWebViewFragmentArgs::class.java.classLoader
      // A key that is present but holds null is rejected; only a key that is absent gets the empty
      // string.
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        __url = ""
      }
      val __parameter : String?
      if (bundle.containsKey("parameter")) {
        __parameter = bundle.getString("parameter")
        if (__parameter == null) {
          throw IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.")
        }
      } else {
        __parameter = ""
      }
      val __shopSeq : Int
      if (bundle.containsKey("shopSeq")) {
        // Bundle.getInt returns 0 when the stored value is null or not an Int, so such an entry
        // reads as 0 here instead of throwing.
        __shopSeq = bundle.getInt("shopSeq")
      } else {
        __shopSeq = 0
      }
      val __shopUserSeq : Int
      if (bundle.containsKey("shopUserSeq")) {
        __shopUserSeq = bundle.getInt("shopUserSeq")
      } else {
        __shopUserSeq = 0
      }
      val __productType : Int
      if (bundle.containsKey("productType")) {
        __productType = bundle.getInt("productType")
      } else {
        // Example: a bundle holding only url gives shopSeq 0, shopUserSeq 0, productType -1, and
        // empty strings for parameter and transactionId.
        __productType = -1
      }
      val __transactionId : String?
      if (bundle.containsKey("transactionId")) {
        __transactionId = bundle.getString("transactionId")
        if (__transactionId == null) {
          throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __transactionId = ""
      }
      return NPGPaymentWebViewFragmentArgs(__url, __parameter, __shopSeq, __shopUserSeq,
          __productType, __transactionId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NPGPaymentWebViewFragmentArgs {
      // Unlike fromBundle, the int fields here are read as nullable values, so an int key stored
      // as null throws instead of reading as 0.
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        __url = ""
      }
      val __parameter : String?
      if (savedStateHandle.contains("parameter")) {
        __parameter = savedStateHandle["parameter"]
        if (__parameter == null) {
          throw IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value")
        }
      } else {
        __parameter = ""
      }
      val __shopSeq : Int?
      if (savedStateHandle.contains("shopSeq")) {
        __shopSeq = savedStateHandle["shopSeq"]
        if (__shopSeq == null) {
          throw IllegalArgumentException("Argument \"shopSeq\" of type integer does not support null values")
        }
      } else {
        __shopSeq = 0
      }
      val __shopUserSeq : Int?
      if (savedStateHandle.contains("shopUserSeq")) {
        __shopUserSeq = savedStateHandle["shopUserSeq"]
        if (__shopUserSeq == null) {
          throw IllegalArgumentException("Argument \"shopUserSeq\" of type integer does not support null values")
        }
      } else {
        __shopUserSeq = 0
      }
      val __productType : Int?
      if (savedStateHandle.contains("productType")) {
        __productType = savedStateHandle["productType"]
        if (__productType == null) {
          throw IllegalArgumentException("Argument \"productType\" of type integer does not support null values")
        }
      } else {
        __productType = -1
      }
      val __transactionId : String?
      if (savedStateHandle.contains("transactionId")) {
        __transactionId = savedStateHandle["transactionId"]
        if (__transactionId == null) {
          throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value")
        }
      } else {
        __transactionId = ""
      }
      // Example: a handle holding only shopSeq 5 gives shopSeq 5, shopUserSeq 0, productType -1
      // and empty strings.
      return NPGPaymentWebViewFragmentArgs(__url, __parameter, __shopSeq, __shopUserSeq,
          __productType, __transactionId)
    }
  }
}
