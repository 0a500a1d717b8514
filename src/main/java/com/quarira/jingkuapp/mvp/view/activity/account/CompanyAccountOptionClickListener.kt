/*
 * Handles a pick from one of CompanyAccountActivity's option popups, with the popup chosen at
 * construction by optionType. onItemClick reads and writes the activity's lists and fields
 * directly. It marks only the clicked entry as selected in the list for that type, shows its name
 * in the matching TextView, stores its code in the matching field and then dismisses the
 * activity's popupWindow. An "industry" pick also resets the business sub-type and calls
 * showIndustry.
 */
package com.quarira.jingkuapp.mvp.view.activity.account

import android.widget.PopupWindow
import android.widget.TextView

import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.base.OnItemClickListener

class CompanyAccountOptionClickListener : OnItemClickListener {
    /**
     * Selects which list, view and code field a click updates; an unknown value updates nothing
     * but still dismisses the popup.
     */
    private var optionType:String = ""
    private var activity : CompanyAccountActivity?=null

    /**
     * Each instance is tied to one activity and one option type.
     */
    constructor(type:String, contexts:CompanyAccountActivity){
        this.optionType = type
        activity = contexts
    }
    override fun onItemClick(position: Int, type: String) {
        when(optionType){
            "component" -> {
                // This keeps a single selection: after the loop only the entry at position has
                // select true, so position 2 among four entries gives false, false, true, false.
                if(activity!!.componentList.size>0){
                    for(i in 0 until activity!!.componentList.size){
                        activity!!.componentList[i].select = (i==position)
                    }
                }
                // position must index into componentList or this throws, and the same holds in
                // each branch below.
                val item = activity!!.componentList[position]
                item.select = true
                activity!!.findViewById<TextView>(R.id.et_enterprise_component).text = item.name
                activity!!.componentCode = item.code
            }
            "business" ->{
                if(activity!!.businessinfoList.size>0) {
                    for(i in 0 until activity!!.businessinfoList.size){
                        activity!!.businessinfoList[i].select = (i == position)
                    }
                }
                val item = activity!!.businessinfoList[position]
                item.select = true
                activity!!.findViewById<TextView>(R.id.et_business_info_sub_type).text = item.name
                activity!!.businessinfoCode = item.code
            }
            "licensetype" ->{
                if(activity!!.companylicensetypeList.size>0){
                    for(i in 0 until activity!!.companylicensetypeList.size){
                        activity!!.companylicensetypeList[i].select = (i == position)
                    }
                }
                val item = activity!!.companylicensetypeList[position]
                item.select = true
                activity!!.findViewById<TextView>(R.id.et_holding_company_license_type).text = item.name
                activity!!.companylicensetypeCode = item.code
            }
            "companytype" ->{
                if(activity!!.companytypeList.size>0){
                    for(i in 0 until activity!!.companytypeList.size){
                        activity!!.companytypeList[i].select = (i == position)
                    }
                }
                val item = activity!!.companytypeList[position]
                item.select = true
                activity!!.findViewById<TextView>(R.id.et_holding_company_type).text = item.name
                activity!!.companytypeCode = item.code
            }
            "size" ->{
                if(activity!!.sizeList.size>0){
                    for(i in 0 until activity!!.sizeList.size){
                        activity!!.sizeList[i].select = (i == position)
                    }
                }
                val item = activity!!.sizeList[position]
                item.select = true
                activity!!.findViewById<TextView>(R.id.et_enterprise_size).text = item.name
                activity!!.sizeCode = item.code
            }
            "legal" ->{
                if(activity!!.legalList.size>0){
                    for(i in 0 until activity!!.legalList.size){
                        activity!!.legalList[i].select = (i == position)
                    }
                }
                val item = activity!!.legalList[position]
                item.select = true
                activity!!.findViewById<TextView>(R.id.et_legal_person_id_card_type).text = item.name
                activity!!.legalCode = item.code
            }
            "industry" ->{
                if(activity!!.industryList.size>0){
                    for(i in 0 until activity!!.industryList.size){
                        activity!!.industryList[i].select = (i == position)
                    }
                }
                val item = activity!!.industryList[position]
                item.select = true
                activity!!.findViewById<TextView>(R.id.et_industry).text = item.name
                activity!!.industryCode = item.code
                // A new industry clears the chosen business sub-type, both its code and the text
                // shown, before showIndustry runs.
                activity!!.businessinfoCode = ""
                activity!!.findViewById<TextView>(R.id.et_business_info_sub_type).text = ""
                activity!!.showIndustry()
            }
        }
        // popupWindow must be non-null here, because it is dismissed after every click whatever
        // optionType is.
        activity!!.popupWindow!!.dismiss()
    }
}
