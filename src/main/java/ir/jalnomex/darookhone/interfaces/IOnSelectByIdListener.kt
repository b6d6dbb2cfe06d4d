package ir.jalnomex.darookhone.interfaces

import ir.jalnomex.darookhone.room.localdaroo.Daroo

interface IOnSelectByIdListener {
    fun onSelected(daroo: Daroo)
}
