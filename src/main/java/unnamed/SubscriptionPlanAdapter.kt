/*
 * Lists subscription packages, each with a title, a description and up to two price buttons.
 * submitProductList replaces the whole list, and expandProduct records the single package whose
 * plans are shown; each of them rebinds every row. Tapping a row expands its package. Each price
 * button gets a SubscriptionClickListener built from the package, this adapter and 0 for monthly
 * or 1 for yearly.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.GooglePlaySubscriptionPlan
import net.velmezo.shoof.data.model.PassItem
import net.velmezo.shoof.data.model.SubscriptionPackageUi

/**
 * The packages of SubscriptionBottomSheet with their monthly and yearly store plans. Only the
 * expanded package shows its plan buttons; a tap on a package expands it.
 */
class SubscriptionPlanAdapter(
    @JvmField val onPlanSelected: (PassItem, GooglePlaySubscriptionPlan) -> Any?,
) : RecyclerView.Adapter<SubscriptionPlanAdapter.PlanViewHolder>() {

    /**
     * The list is replaced wholesale and never modified in place; getItemCount and
     * onBindViewHolder both read it.
     */
    private var packages: List<SubscriptionPackageUi> = emptyList()
    /**
     * At most one package is expanded at a time. The initial null, or an id that is not in the
     * list, hides every plans container.
     */
    private var expandedId: Int? = null

    @SuppressLint("NotifyDataSetChanged")
    fun submitProductList(list: List<SubscriptionPackageUi>) {
        packages = list
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun expandProduct(packageId: Int) {
        expandedId = packageId
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = packages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder =
        PlanViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_subscription, parent, false))

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        val item = packages[position]
        val info = item.packageInfo
        holder.title.text = info.name
        // The duration text is shown when the package has no description.
        holder.description.text = info.description ?: info.duration
        // With expandedId 4, only the row whose package id is 4 shows its plans. Tapping another
        // row replaces the id, so row 4 collapses on the next bind.
        holder.plans.visibility = if (info.id == expandedId) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { expandProduct(info.id) }
        bindPlan(holder.monthly, item.monthlyPlan, SubscriptionClickListener(item, this, 0))
        bindPlan(holder.yearly, item.yearlyPlan, SubscriptionClickListener(item, this, 1))
    }

    private fun bindPlan(button: MaterialButton, plan: GooglePlaySubscriptionPlan?, listener: View.OnClickListener) {
        // A missing plan hides its button and clears its text, but the click listener is still
        // set.
        button.visibility = if (plan != null) View.VISIBLE else View.GONE
        button.text = plan?.formattedPrice
        button.setOnClickListener(listener)
    }

    class PlanViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.subscription_title)
        val description: TextView = view.findViewById(R.id.subscription_description)
        val plans: View = view.findViewById(R.id.plans_container)
        val monthly: MaterialButton = view.findViewById(R.id.monthly_plan)
        val yearly: MaterialButton = view.findViewById(R.id.yearly_plan)
    }
}
