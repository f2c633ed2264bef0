/*
 * Immutable value for one attendance entry: a sequence number, whether it was attended, and
 * whether it is the last entry. Equality, hashing and the text form all read the same three
 * fields, so items with equal fields act as the same key in a set or map.
 */
package com.bririria.playgeto.event;

public final class NPGAttendanceItem {
    private final int seq;
    private final boolean isAttendance;
    private final boolean isLast;

    public NPGAttendanceItem(int seq, boolean isAttendance, boolean isLast) {
        this.seq = seq;
        this.isAttendance = isAttendance;
        this.isLast = isLast;
    }

    public final int getSeq() {
        return this.seq;
    }

    public final boolean isAttendance() {
        return this.isAttendance;
    }

    public final boolean isLast() {
        return this.isLast;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once; otherwise only another NPGAttendanceItem with
        // matching seq, isAttendance and isLast is equal, and null fails the instanceof check.
        if (this != o) {
            if (o instanceof NPGAttendanceItem) {
                NPGAttendanceItem attendanceItem = (NPGAttendanceItem) o;
                if (this.seq == attendanceItem.seq && this.isAttendance == attendanceItem.isAttendance && this.isLast == attendanceItem.isLast) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier pattern; for seq 3, attended, not last it gives
        // (3*31+1231)*31+1237 = 41044+1237 = 42281.
        int hashCode = ((Integer.hashCode(this.seq) * 31) + Boolean.hashCode(this.isAttendance)) * 31;
        return hashCode + Boolean.hashCode(this.isLast);
    }

    @Override
    public String toString() {
        return "NPGAttendanceItem(seq=" + this.seq + ", isAttendance=" + this.isAttendance + ", isLast=" + this.isLast + ")";
    }
}
