/*
 * Carries one payment's shop, card company, date, amount, user, product, approval number and order
 * sequence, and makes it Parcelable so it can be passed in a Bundle. writeToParcel writes the nine
 * strings and then the Long in declaration order. ParcelCreator reads them back in exactly that
 * order, and CREATOR is the entry point the platform uses to do so.
 */
package com.bririria.playgeto.payment

import android.os.Parcel
import android.os.Parcelable

data class NPGPaymentData(
    val shopName: String,
    val shopAddress: String,
    val creditCompany: String,
    val paymentDate: String,
    val paymentAmount: String,
    val userId: String,
    val productName: String,
    val productPrice: String,
    val approvalNumber: String,
    val orderSeq: Long,
) : Parcelable {
    /**
     * Parcel fields are positional. Reordering, adding or removing a write here without the same
     * change in createFromParcel shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(shopName)
            writeString(shopAddress)
            writeString(creditCompany)
            writeString(paymentDate)
            writeString(paymentAmount)
            writeString(userId)
            writeString(productName)
            writeString(productPrice)
            writeString(approvalNumber)
            writeLong(orderSeq)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator : Parcelable.Creator<NPGPaymentData> {
        /**
         * Each readString is asserted with !!, so a null string in the parcel throws
         * NullPointerException instead of building a half-empty object.
         */
        override fun createFromParcel(parcel: Parcel): NPGPaymentData {
            return NPGPaymentData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        /**
         * The array starts filled with nulls, and the caller fills it.
         */
        override fun newArray(size: Int): Array<NPGPaymentData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Parcelable 인터페이스의 필수 요소입니다.
         * 클래스를 포함하는 Parcelable을 생성하는 메서드및 필드를 제공하는
         * Parcelable.Creator 인스턴스를 정의합니다.
         */
            @JvmField
        val CREATOR: Parcelable.Creator<NPGPaymentData> = ParcelCreator()
    }
}
