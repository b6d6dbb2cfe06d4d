package ir.jalnomex.darookhone.interfaces

import ir.jalnomex.darookhone.room.localdaroo.Daroo

interface IOnSelectListener {
    fun onSelected(data: List<Daroo>)
}
