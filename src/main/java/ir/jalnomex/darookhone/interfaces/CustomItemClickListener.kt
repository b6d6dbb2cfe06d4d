/*
 * Callback interface that hands the tapped BimariResponse.DataItem to its implementer.
 */
package ir.jalnomex.darookhone.interfaces

import ir.jalnomex.darookhone.model.BimariResponse

interface CustomItemClickListener {
    fun cardClick(model: BimariResponse.DataItem)
}
