/*
 * Shows each AnimalModel as a row of the custom_view layout with its title and background image.
 * The caller registers one click listener, which each ViewHolder receives when created and calls
 * with the row's adapter position on a tap, so registration has to come before the list creates
 * rows.
 */
package com.example.fragmentimplementation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.fragmentimplementation.R
import com.example.fragmentimplementation.models.AnimalModel

class CategoriesAdapter(private val animals: List<AnimalModel>) : RecyclerView.Adapter<CategoriesAdapter.ViewHolder>(){
    /**
     * Reading it before OnitemCLickListener(listener) has run throws, since it is lateinit.
     */
    private lateinit var Listen: OnitemCLickListener

    interface OnitemCLickListener{
        fun OnitemClick(position: Int)
    }
    fun OnitemCLickListener(listener:OnitemCLickListener){
        Listen=listener
    }


    class ViewHolder(itemView: View,listener: OnitemCLickListener): RecyclerView.ViewHolder(itemView){
        val animal: TextView =itemView.findViewById(R.id.tvAnimal)
        val img: ImageView =itemView.findViewById(R.id.img)
        init {
            itemView.setOnClickListener {
                // adapterPosition is read at tap time, giving the row's current place rather than
                // its place when created.
                listener.OnitemClick(adapterPosition)
            }
        }

        fun getItemId(position: Int): Long {
            return position.toLong()
        }

        fun getItemViewType(position: Int): Int {
            return position
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.custom_view,parent, false)
        return ViewHolder(view, Listen)
    }

    override fun onBindViewHolder(holder: CategoriesAdapter.ViewHolder, position: Int) {
        val currentItem = animals[position]
        holder.animal.text = currentItem.title
        // img is a drawable resource id, set as the view background.
        holder.img.setBackgroundResource(currentItem.img)

    }
    private fun startActivity(context: Context) {
        TODO("Not yet implemented")
    }
    override fun getItemCount(): Int {
        return animals.size
    }
}
