/*
 * Callback receiving the one Daroo that was selected.
 */
package ir.jalnomex.darookhone.interfaces;

import ir.jalnomex.darookhone.room.localdaroo.Daroo;

public interface IOnSelectByIdListener {
    void onSelected(Daroo daroo);
}
