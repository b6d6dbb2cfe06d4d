/*
 * Gson maps a list reply into this class. Each data entry carries an id, a name in daroo,
 * goroh_daroyi and an is_local flag.
 */
package ir.jalnomex.darookhone.model

import com.google.gson.annotations.SerializedName

class DarooResponse {
    /**
     * Unlike meta and status, data is a var, so the list can be replaced after parsing.
     */
    @SerializedName("data")
    var data: List<DataItem?>? = null

    @SerializedName("meta")
    val meta: List<MetaItem?>? = null

    @SerializedName("status")
    val status: List<StatusItem?>? = null

    class DataItem() {
        var id: Int? = null
        var daroo: String? = null
        var goroh_daroyi: String? = null
        /**
         * DataItem has a no-arg constructor, so this initializer runs and is_local stays false
         * when the JSON lacks the key.
         */
        var is_local = false
    }

    class MetaItem

    class StatusItem
}
