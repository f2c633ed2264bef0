/*
 * Single-method callback that receives a long group sequence and a string game sequence.
 */
package com.bririria.playgeto.main.inventory.group;

public interface GroupMoveListener {
    void onMoveDetail(long groupSeq, String gameSeq);
}
