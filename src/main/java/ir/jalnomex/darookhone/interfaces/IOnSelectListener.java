/*
 * Callback receiving a list of selected Daroo rows.
 */
package ir.jalnomex.darookhone.interfaces;

import ir.jalnomex.darookhone.room.localdaroo.Daroo;

import java.util.List;

public interface IOnSelectListener {
    void onSelected(List<Daroo> data);
}
