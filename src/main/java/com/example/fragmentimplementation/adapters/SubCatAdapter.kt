package com.example.fragmentimplementation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.fragmentimplementation.R
import com.example.fragmentimplementation.models.SubCatModel

class SubCatAdapter(private var animals: ArrayList<SubCatModel>)
    : RecyclerView.Adapter<SubCatAdapter.ViewHolder>() {


    /**
     * Read only when a row is clicked, so it must be set before the first click; a newer listener
     * also applies to existing rows.
     */
    private lateinit var Listen: OnitemCLickListener

    // The category's whole list: a tap reports the row's place in it, also while a search shows
    // fewer rows.
    private val allRows = animals

    interface OnitemCLickListener {
        fun OnitemClick(position: Int)
    }

    fun OnitemCLickListener(listener: OnitemCLickListener) {
        Listen = listener
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val animal: TextView = itemView.findViewById(R.id.title)

        fun getItemId(position: Int): Long {
            return position.toLong()
        }

        fun getItemViewType(position: Int): Int {
            return position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCatAdapter.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.subcatitem, parent, false)
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: SubCatAdapter.ViewHolder, position: Int) {
        val currentItem = animals[position]
        holder.animal.text = currentItem.title
        // The handler is replaced on every bind and captures that bind's row, which stays
        // unchanged until the row is bound again.
        holder.itemView.setOnClickListener {
            //on item click here
            Listen.OnitemClick(allRows.indexOf(currentItem))

        }


    }

    private fun startActivity(context: Context) {
        TODO("Not yet implemented")
    }

    override fun getItemCount(): Int {
        return animals.size
    }

    fun setAllFilesList(list: ArrayList<SubCatModel>) {
        // Copies into the list the adapter holds, so the caller's list is not kept.
        animals.clear()
        animals.addAll(list)
        notifyDataSetChanged()
    }
    fun filterList(list: ArrayList<SubCatModel>) {
        // Keeps the caller's list itself; later setAllFilesList calls then clear and refill that
        // same list.
        animals = list
        notifyDataSetChanged()
    }


}
