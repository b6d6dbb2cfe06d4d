/*
 * Generic click callback that passes the clicked item, of any type T, to its implementer.
 */
package ir.jalnomex.darookhone.interfaces

interface IOnRecyclerItemClickListener<T> {
    fun onClicked(data:T)
}
