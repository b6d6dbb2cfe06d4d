/*
 * Gson maps search results into this class. Each data entry carries an id, a name and a type
 * string, and status is a list of message/status objects.
 */
package ir.jalnomex.darookhone.model

import com.google.gson.annotations.SerializedName

class SearchResponse {
    @SerializedName("data")
    val data: List<DataItem?>? = null

    @SerializedName("meta")
    val meta: List<MetaItem?>? = null

    @SerializedName("status")
    val status: List<StatusItem?>? = null

    /**
     * Every property is nullable, so a result missing any key still parses and leaves that
     * property null.
     */
    class DataItem {
        val id: Int? = null
        val name: String? = null
        val type: String? = null
    }

    class MetaItem

    class StatusItem {
        val message: String? = null
        val status: String? = null
    }
}
