/*
 * Derives an age from years alone and treats the user as a child when that age is at most 13. A
 * missing or pre-1900 birth year also counts as a child.
 */
package com.zenvitec.buzzad.benefit.policy

import java.util.Calendar

internal class FamiliesPolicy {
    fun getAge(
        yearNow: Int,
        birthYear: Int,
    ): Int {
        // Months are ignored. A birth year 14 years before yearNow gives 14 even before the
        // birthday, which is not a child.
        return yearNow - birthYear
    }

    fun getAge(birthYear: Int): Int {
        return getAge(getCurrentYear(), birthYear)
    }

    private fun getCurrentYear(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.YEAR)
    }

    fun isChild(birthYear: Int?): Boolean {
        return if (birthYear == null || birthYear < 1900) {
            true
        } else {
            isChildAge(getAge(birthYear))
        }
    }

    fun isChildAge(age: Int): Boolean {
        return age <= RESTRICTED_MAXIMUM_AGE
    }

    companion object {
        const val RESTRICTED_MAXIMUM_AGE = 13
    }
}
