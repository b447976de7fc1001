/*
 * Shows the list of article titles for one first-aid category, chosen by the integer "pos" in the
 * launching Intent, and opens the matching article screen when a title is tapped. onCreate reads
 * "pos" and sends category 0 straight to its article; otherwise it calls one of fifteen fill
 * functions. Each fill function sets the header text, appends that category's titles to its own
 * listcat list, binds a SubCatAdapter over that list to the RecyclerView, maps tap positions to
 * article titles and attaches a search watcher. Every edit in the search field runs filter, which
 * collects case-insensitive title matches across all fifteen lists and passes them to the adapter.
 * Taps and screen events are reported through sendAnalaytics, and article screens are opened only
 * through move.
 */
package com.example.fragmentimplementation.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.fragmentimplementation.R
import com.example.fragmentimplementation.adapters.SubCatAdapter
import com.example.fragmentimplementation.loadNativeAd
import com.example.fragmentimplementation.models.SubCatModel

/**
 * State is kept in fields: the search field s, the adapter built by whichever fill function runs,
 * and fifteen lists numbered by category. Within this class each fill function is called only from
 * the when at the end of onCreate, so one instance fills at most one list.
 */
class SubCatagories : AppCompatActivity() {
    /**
     * Search EditText bound to R.id.text1 in onCreate. Every fill function dereferences it with
     * !!, so it must be assigned before the when dispatch. The order of steps in onCreate ensures
     * this, as long as the layout holds that id.
     */
    private var s: EditText? = null
    /**
     * Set only inside a fill function. filter reads it, so filter must not run before a fill
     * function has assigned it, or reading the lateinit throws
     * UninitializedPropertyAccessException. When "pos" is missing or outside 1..15, no watcher is
     * attached, so the search field never calls filter.
     */
    private lateinit var adapter: SubCatAdapter
    /**
     * One list per category, numbered to match the "pos" value: listcat1 is filled for pos 1,
     * listcat2 for pos 2, and so on up to listcat15. Each list starts empty and is only appended
     * to. Its item order is the order its click handler assumes, so position 0 is the first title
     * added.
     */
    var listcat1 = ArrayList<SubCatModel>()
    val listcat2 = ArrayList<SubCatModel>()
    val listcat3 = ArrayList<SubCatModel>()
    val listcat4 = ArrayList<SubCatModel>()
    val listcat5 = ArrayList<SubCatModel>()
    val listcat6 = ArrayList<SubCatModel>()
    val listcat7 = ArrayList<SubCatModel>()
    val listcat8 = ArrayList<SubCatModel>()
    val listcat9 = ArrayList<SubCatModel>()
    val listcat10 = ArrayList<SubCatModel>()
    val listcat11 = ArrayList<SubCatModel>()
    val listcat12 = ArrayList<SubCatModel>()
    val listcat13 = ArrayList<SubCatModel>()
    val listcat14 = ArrayList<SubCatModel>()
    val listcat15 = ArrayList<SubCatModel>()
    /**
     * Category number taken from the Intent's "pos" extra. It stays null when the Intent has no
     * extras at all. When extras exist but "pos" is absent, Bundle.getInt returns 0, so that case
     * is handled the same as category 0.
     */
    private var value: Int? = null
    /**
     * Holds the ad container looked up in onCreate. The fill functions look the same id up again
     * themselves when they call loadNativeAd.
     */
    private var frame: FrameLayout? = null
    /**
     * The order of steps matters. The layout must be set before any findViewById, and s must be
     * found before the when dispatch because the fill functions dereference it. For pos 1..15
     * exactly one fill function runs. Pos 0 opens its article and finishes. Any other value, or
     * null, leaves the list unbound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain text1, back, search, act_main_frame_splash, top1, vSubCategories
        // and shimmerEffect. This class looks up all of them, several through non-null typed
        // calls.
        setContentView(R.layout.activity_categories)
        s = findViewById(R.id.text1)
        val backPress = findViewById<ImageView>(R.id.back)
        val search = findViewById<ImageView>(R.id.search)
        frame = findViewById(R.id.act_main_frame_splash)

        // Back button: swaps the content to activity_main, then calls finish(). finish only
        // requests the close, so the analytics call after it still runs in the same click.
        backPress.setOnClickListener {
            setContentView(R.layout.activity_main)
            finish()
            sendAnalaytics("subCategories", "back", this)
        }

        // Search icon: makes the search field visible. It looks the field up again by R.id.text1,
        // which is the same view stored in s. The event label is sent exactly as written.
        search.setOnClickListener {
            findViewById<EditText>(R.id.text1).visibility = View.VISIBLE
            sendAnalaytics("subCategories", "oncreat", this)
        }

        // extras is null when the Intent carries none. In that case value stays null, and neither
        // the 0 check nor any when branch fires.
        val extras = intent.extras
        if (extras != null) {
            value = extras.getInt("pos")

        }
        // Category 0 has no sub-list; it opens its article directly
        if (value != null && value == 0) {
            move("First-Aids Myth")
            // finish() does not end onCreate. Execution continues into the when below, which has
            // no branch for 0, so nothing else is bound before the activity closes.
            finish()
        }

        // Each value from 1 to 15 maps to exactly one fill function. Values outside that range,
        // including null, match no branch because there is no else. The RecyclerView then has no
        // adapter and the search field has no watcher. Example: pos 6 runs fillCat6, which shows
        // eight titles under "Any Where Events".
        when (value) {
            1 -> {
                fillCatOne()

            }
            2 -> fillCat2()
            3 -> fillCat3()
            4 -> fillCat4()
            5 -> fillCat5()
            6 -> fillCat6()
            7 -> fillCat7()
            8 -> fill8()
            9 -> fill9()
            10 -> fill10()
            11 -> fill11()
            12 -> fill12()
            13 -> fill13()
            14 -> fill14()
            15 -> fill15()
        }
    }
    /**
     * Starts OneActivity with the given title under the "text" extra, passed verbatim with spaces
     * and punctuation. This activity is not finished here, except for category 0 in onCreate, so
     * it stays below OneActivity on the back stack.
     */
    fun move(text: String) {
        val intent = Intent(this, OneActivity::class.java)
        intent.putExtra("text", text)
        startActivity(intent)
    }

    /**
     * Category 1, "First-Aid Basics", six titles. Every fill function follows the same sequence:
     * report the category, set the header, append titles, bind the adapter, map tap positions,
     * then attach the search watcher. Most of them also load a native ad between the last two
     * steps.
     */
    private fun fillCatOne() {
        sendAnalaytics("subCategories", "First-Aid Basics", applicationContext)
        findViewById<TextView>(R.id.top1).text = "First-Aid Basics"
        // Six entries land at positions 0 to 5. The tap handler below depends on this order, so
        // inserting or reordering a title here means updating the position branches to match.
        listcat1.add(SubCatModel("Don't Panic!"))
        listcat1.add(SubCatModel("The Proper Supplies!"))
        listcat1.add(SubCatModel("Gathering Medical Information"))
        listcat1.add(SubCatModel("Calling Emergency Number"))
        listcat1.add(SubCatModel("Universal Precautions!"))
        listcat1.add(SubCatModel("The Proper Training!"))

        // A span count of 1, VERTICAL orientation and no reversal make the grid behave as a
        // single-column, top-to-bottom list.
        val layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.vSubCategories).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = SubCatAdapter(listcat1)
        adapter = SubCatAdapter(listcat1)
        // The binding that lasts is the instance kept in the adapter field. That instance receives
        // the click listener below and the filterList calls from filter.
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = adapter

        // Positions are mapped to fixed titles by index; the tapped item's own text is never read.
        // Example: position 3 reports and opens "Calling Emergency Number". A position outside
        // 0..5 matches no branch, and the tap does nothing.
        adapter.OnitemCLickListener(object : SubCatAdapter.OnitemCLickListener {
            override fun OnitemClick(position: Int) {
                if (position == 0) {
                    sendAnalaytics("subCategories", "Don't Panic!", applicationContext)
                    move("Don't Panic!")
                } else if (position == 1) {
                    sendAnalaytics("subCategories", "The Proper Supplies", applicationContext)
                    move("The Proper Supplies")
                } else if (position == 2) {
                    sendAnalaytics(
                        "subCategories",
                        "Gathering Medical Information",
                        applicationContext
                    )
                    move("Gathering Medical Information")
                } else if (position == 3) {
                    sendAnalaytics("subCategories", "Calling Emergency Number", applicationContext)
                    move("Calling Emergency Number")
                } else if (position == 4) {
                    sendAnalaytics("subCategories", "Universal Precautions!", applicationContext)
                    move("Universal Precautions!")
                } else if (position == 5) {
                    sendAnalaytics("subCategories", "The Proper Training", applicationContext)
                    move("The Proper Training")
                }
            }
        })

        // loadNativeAd receives this activity, the shimmer placeholder view, the
        // act_main_frame_splash container, the custom_ad_splash layout and the ad unit id from
        // string resources.
        loadNativeAd(this, findViewById(R.id.shimmerEffect), findViewById(R.id.act_main_frame_splash),R.layout.custom_ad_splash, getString(R.string.admob_native_ad_splash))
        // afterTextChanged passes the whole current text to filter after every edit, so the list
        // is recomputed from the full query each time rather than step by step. The parameter s
        // inside the watcher shadows the field s. Example: typing "call" runs filter with "c",
        // "ca", "cal" and "call" in turn. On "call", only "Calling Emergency Number" remains.
        s!!.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }

            // These two callbacks stay empty because filtering needs only the final text, which
            // afterTextChanged supplies.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Category 2, "Emergency Response", nine titles at positions 0 to 8 in the order appended
     * below.
     */
    private fun fillCat2() {
        sendAnalaytics("subCategories", "Emergency Response", applicationContext)
        findViewById<TextView>(R.id.top1).text = "Emergency Response"
        listcat2.add(SubCatModel("History of CPR"))
        listcat2.add(SubCatModel("The ABCs Of First Aid"))
        listcat2.add(SubCatModel("Basic CPR and AED"))
        listcat2.add(SubCatModel("Recovery Position"))
        listcat2.add(SubCatModel("Signs of Heart Attack"))
        listcat2.add(SubCatModel("Choking"))
        listcat2.add(SubCatModel("Heimlich Maneuver"))
        listcat2.add(SubCatModel("Swallowing Foreign Objects"))
        listcat2.add(SubCatModel("Managing Shock"))

        val layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.vSubCategories).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = SubCatAdapter(listcat2)
        adapter = SubCatAdapter(listcat2)
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = adapter

        adapter.OnitemCLickListener(object : SubCatAdapter.OnitemCLickListener {
            override fun OnitemClick(position: Int) {
                // The when over the tapped position picks the title. Example: position 6 reports
                // and opens "Heimlich Maneuver". Any position above 8 matches no branch, and
                // nothing happens.
                when (position) {
                    0 -> {
                        sendAnalaytics("subCategories", "History of CPR", applicationContext)
                        move("History of CPR")
                    }
                    1 -> {
                        sendAnalaytics(
                            "subCategories",
                            "The ABCs Of First Aid",
                            applicationContext
                        )
                        move("The ABCs Of First Aid")
                    }
                    2 -> {
                        sendAnalaytics("subCategories", "Basic CPR and AED", applicationContext)
                        move("Basic CPR and AED")
                    }
                    3 -> {
                        sendAnalaytics("subCategories", "Recovery Position", applicationContext)
                        move("Recovery Position")
                    }
                    4 -> {
                        sendAnalaytics(
                            "subCategories",
                            "Signs of Heart Attack",
                            applicationContext
                        )
                        move("Signs of Heart Attack")
                    }
                    5 -> {
                        sendAnalaytics("subCategories", "Choking", applicationContext)
                        move("Choking")
                    }
                    6 -> {
                        sendAnalaytics("subCategories", "Heimlich Maneuver", applicationContext)
                        move("Heimlich Maneuver")
                    }
                    7 -> {
                        sendAnalaytics(
                            "subCategories",
                            "Swallowing Foreign Objects",
                            applicationContext
                        )
                        move("Swallowing Foreign Objects")
                    }
                    8 -> {
                        sendAnalaytics("subCategories", "Managing Shock", applicationContext)
                        move("Managing Shock")
                    }
                }
            }
        })

        // This is the same ad placement call as category 1, with the same shimmer view, container,
        // layout and ad unit id.
        loadNativeAd(this, findViewById(R.id.shimmerEffect), findViewById(R.id.act_main_frame_splash),R.layout.custom_ad_splash, getString(R.string.admob_native_ad_splash))
        // Search example for this category: "cpr" keeps "History of CPR" and "Basic CPR and AED",
        // so two rows remain. "cho" keeps only "Choking".
        s!!.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Category 3, "Preventive Measures", four titles at positions 0 to 3.
     */
    private fun fillCat3() {
        sendAnalaytics("subCategories", "Preventive Measures", applicationContext)
        findViewById<TextView>(R.id.top1).text = "Preventive Measures"
        listcat3.add(SubCatModel("An Ounce of Prevention"))
        listcat3.add(SubCatModel("Childproofing Your Home"))
        listcat3.add(SubCatModel("Protect The Elderly"))
        listcat3.add(SubCatModel("Keep It Clean"))

        val layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.vSubCategories).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = SubCatAdapter(listcat3)
        adapter = SubCatAdapter(listcat3)
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = adapter

        adapter.OnitemCLickListener(object : SubCatAdapter.OnitemCLickListener {
            override fun OnitemClick(position: Int) {
                // Example: position 1 reports and opens "Childproofing Your Home". Positions 0 to
                // 3 each have a branch; anything else is ignored.
                when (position) {
                    0 -> {
                        sendAnalaytics(
                            "subCategories",
                            "An Ounce of Prevention",
                            applicationContext
                        )
                        move("An Ounce of Prevention")
                    }
                    1 -> {
                        sendAnalaytics(
                            "subCategories",
                            "Childproofing Your Home",
                            applicationContext
                        )
                        move("Childproofing Your Home")
                    }
                    2 -> {
                        sendAnalaytics("subCategories", "Protect The Elderly", applicationContext)
                        move("Protect The Elderly")
                    }
                    3 -> {
                        sendAnalaytics("subCategories", "Keep It Clean", applicationContext)
                        move("Keep It Clean")
                    }

                }
            }
        })
        loadNativeAd(this, findViewById(R.id.shimmerEffect), findViewById(R.id.act_main_frame_splash),R.layout.custom_ad_splash, getString(R.string.admob_native_ad_splash))
        // Search example: "keep" leaves only "Keep It Clean". An empty field brings back all four
        // titles, because every string contains the empty string.
        s!!.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

    }

    /**
     * Category 4, "Common In Home Incidents", seven titles at positions 0 to 6.
     */
    private fun fillCat4() {
        sendAnalaytics("subCategories", "Common In Home Incidents", applicationContext)
        findViewById<TextView>(R.id.top1).text = "Common In Home Incidents"
        listcat4.add(SubCatModel("Cuts (Lacerations)"))
        listcat4.add(SubCatModel("Puncture Wounds"))
        listcat4.add(SubCatModel("Infection Due To Cuts"))
        listcat4.add(SubCatModel("Tooth Loss, Dental Pain, And Injuries!"))
        listcat4.add(SubCatModel("Diabetics Emergencies"))
        listcat4.add(SubCatModel("Earache And Ear Injury"))
        listcat4.add(SubCatModel("Food Poisoning"))

        val layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.vSubCategories).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = SubCatAdapter(listcat4)
        adapter = SubCatAdapter(listcat4)
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = adapter

        adapter.OnitemCLickListener(object : SubCatAdapter.OnitemCLickListener {
            override fun OnitemClick(position: Int) {
                // Example: position 6, the last row, reports and opens "Food Poisoning". The
                // branch order follows the append order above.
                when (position) {
                    0 -> {
                        sendAnalaytics("subCategories", "Cuts (Lacerations)", applicationContext)
                        move("Cuts (Lacerations)")
                    }
                    1 -> {
                        sendAnalaytics("subCategories", "Puncture Wounds", applicationContext)
                        move("Puncture Wounds")
                    }
                    2 -> {
                        sendAnalaytics(
                            "subCategories",
                            "Infection Due To Cuts",
                            applicationContext
                        )
                        move("Infection Due To Cuts")
                    }
                    3 -> {
                        sendAnalaytics(
                            "subCategories",
                            "Tooth Loss,Dental Pain, and Injuries",
                            applicationContext
                        )
                        move("Tooth Loss,Dental Pain, and Injuries")
                    }
                    4 -> {
                        sendAnalaytics(
                            "subCategories",
                            "Diabetics Emergencies",
                            applicationContext
                        )
                        move("Diabetics Emergencies")
                    }
                    5 -> {
                        sendAnalaytics("subCategories", "Earache And Ear Injury", applicationContext)
                        move("Earache And Ear Injury")
                    }
                    6 -> {
                        sendAnalaytics("subCategories", "Food Poisoning", applicationContext)
                        move("Food Poisoning")
                    }
                }
            }
        })
        loadNativeAd(this, findViewById(R.id.shimmerEffect), findViewById(R.id.act_main_frame_splash),R.layout.custom_ad_splash, getString(R.string.admob_native_ad_splash))
        // Search example: "cut" matches "Cuts (Lacerations)" and "Infection Due To Cuts", so two
        // rows remain, in their original order.
        s!!.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Category 5, "Outdoor Events", eight titles at positions 0 to 7.
     */
    private fun fillCat5() {
        sendAnalaytics("subCategories", "Outdoor Events", applicationContext)
        findViewById<TextView>(R.id.top1).text = "Outdoor Events"
        listcat5.add(SubCatModel("Animals,Humans,And Insect Bites"))
        listcat5.add(SubCatModel("Insect Strings!"))
        listcat5.add(SubCatModel("Poison IVY, Oak And Sumac"))
        listcat5.add(SubCatModel("Frostbite And Hypothermia!"))
        listcat5.add(SubCatModel("Snow Blindness"))
        listcat5.add(SubCatModel("Dehydration"))
        listcat5.add(SubCatModel("Heat Emergencies"))
        listcat5.add(SubCatModel("JellyFish String"))

        val layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.vSubCategories).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = SubCatAdapter(listcat5)
        adapter = SubCatAdapter(listcat5)
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = adapter

        adapter.OnitemCLickListener(object : SubCatAdapter.OnitemCLickListener {
            override fun OnitemClick(position: Int) {
                // Example: position 5 reports and opens "Dehydration". Positions above 7 have no
                // branch.
                when (position) {
                    0 -> {
                        sendAnalaytics(
                            "subCategories",
                            "Animal,Humans And Insects Bites",
                            applicationContext
                        )
                        move("Animal,Humans And Insects Bites")
                    }
                    1 -> {
                        sendAnalaytics("subCategories", "Insect Strings", applicationContext)
                        move("Insect Strings")
                    }
                    2 -> {
                        sendAnalaytics(
                            "subCategories",
                            "Poison IVY,Oak And Sumac",
                            applicationContext
                        )
                        move("Poison IVY,Oak And Sumac")
                    }
                    3 -> {
                        sendAnalaytics(
                            "subCategories",
                            "Frostbite And Hypothermia",
                            applicationContext
                        )
                        move("Frostbite And Hypothermia")
                    }
                    4 -> {
                        sendAnalaytics("subCategories", "Snow Blindness", applicationContext)
                        move("Snow Blindness")
                    }
                    5 -> {
                        sendAnalaytics("subCategories", "Dehydration", applicationContext)
                        move("Dehydration")
                    }
                    6 -> {
                        sendAnalaytics("subCategories", "Heat Emergencies", applicationContext)
                        move("Heat Emergencies")
                    }
                    7 -> {
                        sendAnalaytics("subCategories", "Jelly Fish String", applicationContext)
                        move("Jelly Fish String")
                    }
                }
            }
        })
        loadNativeAd(this, findViewById(R.id.shimmerEffect), findViewById(R.id.act_main_frame_splash),R.layout.custom_ad_splash, getString(R.string.admob_native_ad_splash))
        // Search example: "string" matches "Insect Strings!" and "JellyFish String", giving two
        // rows. "snow" leaves only "Snow Blindness".
        s!!.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Category 6, "Any Where Events", eight titles at positions 0 to 7.
     */
    private fun fillCat6() {
        sendAnalaytics("subCategories", "Any Where Events", applicationContext)
        findViewById<TextView>(R.id.top1).text = "Any Where Events"
        listcat6.add(SubCatModel("Burns (Thermal, Chemical, And Other)"))
        listcat6.add(SubCatModel("Sunburn"))
        listcat6.add(SubCatModel("Electrical Injury"))
        listcat6.add(SubCatModel("Head accidents And Head  Trauma"))
        listcat6.add(SubCatModel("Headache And Head Pain"))
        listcat6.add(SubCatModel("Abdominal Pain"))
        listcat6.add(SubCatModel("Nausea And Vomiting"))
        listcat6.add(SubCatModel("Asthma Attack "))

        val layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.vSubCategories).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = SubCatAdapter(listcat6)
        adapter = SubCatAdapter(listcat6)
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = adapter

        adapter.OnitemCLickListener(object : SubCatAdapter.OnitemCLickListener {
            override fun OnitemClick(position: Int) {
                // Example: position 7, the last row, reports and opens "Asthma Attack". Position 0
                // opens "Burns (Thermal, Chemical, And Other)".
                when (position) {
                    0 -> {
                        sendAnalaytics(
                            "subCategories",
                            "Burns (Thermal, Chemical, And Other)",
                            applicationContext
                        )
                        move("Burns (Thermal, Chemical, And Other)")
                    }
                    1 -> {
                        sendAnalaytics("subCategories", "Sunburn", applicationContext)
                        move("Sunburn")
                    }
                    2 -> {
                        sendAnalaytics("subCategories", "Electrical Injury", applicationContext)
                        move("Electrical Injury")
                    }
                    3 -> {
                        sendAnalaytics(
                            "subCategories",
                            "Head accidents And Head  Trauma",
                            applicationContext
                        )
                        move("Head accidents And Head  Trauma")
                    }
                    4 -> {
                        sendAnalaytics("subCategories", "Headache And Head Pain", applicationContext)
                        move("Headache And Head Pain")
                    }
                    5 -> {
                        sendAnalaytics("subCategories", "Abdominal Pain", applicationContext)
                        move("Abdominal Pain")
                    }
                    6 -> {
                        sendAnalaytics("subCategories", "Nausea And Vomiting", applicationContext)
                        move("Nausea And Vomiting")
                    }
                    7 -> {
                        sendAnalaytics("subCategories", "Asthma Attack", applicationContext)
                        move("Asthma Attack")
                    }
                }
            }
        })
        // The arguments match the other categories; only the spacing around the layout argument
        // differs.
        loadNativeAd(this, findViewById(R.id.shimmerEffect), findViewById(R.id.act_main_frame_splash), R.layout.custom_ad_splash,getString(R.string.admob_native_ad_splash))
        // Search example: "burn" matches "Burns (Thermal, Chemical, And Other)" and "Sunburn".
        // "head" matches "Head accidents And Head  Trauma" and "Headache And Head Pain". Each
        // query leaves two rows.
        s!!.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Category 7, "Serious Incidents", nine titles at positions 0 to 8.
     */
    private fun fillCat7() {
        sendAnalaytics("subCategories", "Serious Incidents", applicationContext)

        findViewById<TextView>(R.id.top1).text = "Serious Incidents"
        listcat7.add(SubCatModel("Bleeding"))
        listcat7.add(SubCatModel("Inner Bleeding/Blunt Trauma"))
        listcat7.add(SubCatModel("Penetrating Trauma"))
        listcat7.add(SubCatModel("Spinal Injury"))
        listcat7.add(SubCatModel("Stroke"))
        listcat7.add(SubCatModel("Poisoning"))
        listcat7.add(SubCatModel("Drug Overdose"))
        listcat7.add(SubCatModel("Near Drowning"))
        listcat7.add(SubCatModel("Carbon Monoxide Poisoning"))

        val layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.vSubCategories).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = SubCatAdapter(listcat7)
        adapter = SubCatAdapter(listcat7)
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = adapter

        adapter.OnitemCLickListener(object : SubCatAdapter.OnitemCLickListener {
            override fun OnitemClick(position: Int) {
                // Example: position 8, the last row, reports and opens "Carbon Monoxide
                // Poisoning". Position 4 opens "Stroke".
                when (position) {
                    0 -> {
                        sendAnalaytics("subCategories", "Bleeding", applicationContext)
                        move("Bleeding")
                    }
                    1 -> {
                        sendAnalaytics(
                            "subCategories",
                            "Inner Bleeding/Blunt Trauma",
                            applicationContext
                        )
                        move("Inner Bleeding/Blunt Trauma")
                    }
                    2 -> {
                        sendAnalaytics("subCategories", "Penetrating Trauma", applicationContext)
                        move("Penetrating Trauma")
                    }
                    3 -> {
                        sendAnalaytics("subCategories", "Spinal Injury", applicationContext)
                        move("Spinal Injury")
                    }
                    4 -> {
                        sendAnalaytics("subCategories", "Stroke", applicationContext)
                        move("Stroke")
                    }
                    5 -> {
                        sendAnalaytics("subCategories", "Poisoning", applicationContext)
                        move("Poisoning")
                    }
                    6 -> {
                        sendAnalaytics("subCategories", "Drug Overdose", applicationContext)
                        move("Drug Overdose")
                    }
                    7 -> {
                        sendAnalaytics("subCategories", "Near Drowning", applicationContext)
                        move("Near Drowning")
                    }
                    8 -> {
                        sendAnalaytics(
                            "subCategories",
                            "Carbon Monoxide Poisoning",
                            applicationContext
                        )
                        move("Carbon Monoxide Poisoning")
                    }

                }
            }
        })
        loadNativeAd(this, findViewById(R.id.shimmerEffect), findViewById(R.id.act_main_frame_splash),R.layout.custom_ad_splash, getString(R.string.admob_native_ad_splash))
        // Search example: "poison" matches "Poisoning" and "Carbon Monoxide Poisoning", because
        // lowercasing turns both into text containing "poison".
        s!!.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Category 8, "Common Conditions", twelve titles at positions 0 to 11, the longest list here.
     * This function makes no loadNativeAd call, so no native ad is requested for this category.
     */
    private fun fill8() {
        sendAnalaytics("subCategories", "Common Conditions", applicationContext)

        findViewById<TextView>(R.id.top1).text = "Common Conditions"
        listcat8.add(SubCatModel("Fever"))
        listcat8.add(SubCatModel("Febrile Seizures"))
        listcat8.add(SubCatModel("Seizures"))
        listcat8.add(SubCatModel("Fainting"))
        listcat8.add(SubCatModel("Sore Throat"))
        listcat8.add(SubCatModel("Croup"))
        listcat8.add(SubCatModel("Black Eyes"))
        // The titles from here down carry leading and trailing spaces in their displayed text, and
        // filter matches against that padded text. Spaces only matter when the query itself
        // contains them. Example: "nose" matches both " Broken Nose  " and " Nosebleed  ".
        listcat8.add(SubCatModel(" Broken Nose  "))
        listcat8.add(SubCatModel(" Nosebleed  "))
        listcat8.add(SubCatModel(" Motion Sickness  "))
        listcat8.add(SubCatModel(" High Blood Pressure (Hypertension) "))
        listcat8.add(SubCatModel(" Pain Attacks  "))

        val layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.vSubCategories).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = SubCatAdapter(listcat8)
        adapter = SubCatAdapter(listcat8)
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = adapter

        adapter.OnitemCLickListener(object : SubCatAdapter.OnitemCLickListener {
            override fun OnitemClick(position: Int) {
                // Example: position 10 reports and opens "High Blood Pressure (Hypertension)", and
                // position 11 opens "Pain Attacks". The strings passed here have no padding.
                when (position) {
                    0 -> {
                        sendAnalaytics("subCategories", "Fever", applicationContext)
                        move("Fever")
                    }
                    1 -> {
                        sendAnalaytics("subCategories", "Febrile Seizures", applicationContext)
                        move("Febrile Seizures")
                    }
                    2 -> {
                        sendAnalaytics("subCategories", "Seizures", applicationContext)
                        move("Seizures")
                    }
                    3 -> {
                        sendAnalaytics("subCategories", "Fainting", applicationContext)
                        move("Fainting")
                    }
                    4 -> {
                        sendAnalaytics("subCategories", "Sore Throat", applicationContext)
                        move("Sore Throat")
                    }
                    5 -> {
                        sendAnalaytics("subCategories", "Croup", applicationContext)
                        move("Croup")
                    }
                    6 -> {
                        sendAnalaytics("subCategories", "Black Eyes", applicationContext)
                        move("Black Eyes")
                    }
                    7 -> {
                        sendAnalaytics("subCategories", "Broken Nose", applicationContext)
                        move("Broken Nose")
                    }
                    8 -> {
                        sendAnalaytics("subCategories", "Nosebleed", applicationContext)
                        move("Nosebleed")
                    }
                    9 -> {
                        sendAnalaytics("subCategories", "Motion Sickness", applicationContext)
                        move("Motion Sickness")
                    }
                    10 -> {
                        sendAnalaytics(
                            "subCategories",
                            "High Blood Pressure (Hypertension)",
                            applicationContext
                        )
                        move("High Blood Pressure (Hypertension)")
                    }
                    11 -> {
                        sendAnalaytics("subCategories", "Pain Attacks", applicationContext)
                        move("Pain Attacks")
                    }
                }
            }
        })
        // Search example: "seiz" matches "Febrile Seizures" and "Seizures", so two of the twelve
        // rows remain.
        s!!.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Category 9, "Emergency Events", ten titles at positions 0 to 9. Like category 8, it makes no
     * loadNativeAd call.
     */
    private fun fill9() {
        sendAnalaytics("subCategories", "Emergency Events", applicationContext)

        findViewById<TextView>(R.id.top1).text = "Emergency Events"
        listcat9.add(SubCatModel("Childbirth (Emergency Delivery)"))
        listcat9.add(SubCatModel("Miscarriage"))
        listcat9.add(SubCatModel("Tetanus"))
        listcat9.add(SubCatModel("Rabies"))
        listcat9.add(SubCatModel("Severed Limb"))
        listcat9.add(SubCatModel("Sprains"))
        listcat9.add(SubCatModel("Broken Bones "))
        listcat9.add(SubCatModel("Fractures Of The Pelvis"))
        listcat9.add(SubCatModel("Dislocations"))
        listcat9.add(SubCatModel("Smoke Inhalations"))

        val layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.vSubCategories).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = SubCatAdapter(listcat9)
        adapter = SubCatAdapter(listcat9)
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = adapter

        adapter.OnitemCLickListener(object : SubCatAdapter.OnitemCLickListener {
            override fun OnitemClick(position: Int) {
                // Example: position 9, the last row, reports and opens "Smoke Inhalations".
                // Position 0 opens "Childbirth (Emergency Delivery)".
                when (position) {
                    0 -> {
                        sendAnalaytics(
                            "subCategories",
                            "Childbirth (Emergency Delivery)",
                            applicationContext
                        )
                        move("Childbirth (Emergency Delivery)")
                    }
                    1 -> {
                        sendAnalaytics("subCategories", "Miscarriage", applicationContext)
                        move("Miscarriage")
                    }
                    2 -> {
                        sendAnalaytics("subCategories", "Tetanus", applicationContext)
                        move("Tetanus")
                    }
                    3 -> {
                        sendAnalaytics("subCategories", "Rabies", applicationContext)
                        move("Rabies")
                    }
                    4 -> {
                        sendAnalaytics("subCategories", "Severed Limb", applicationContext)
                        move("Severed Limb")
                    }
                    5 -> {
                        sendAnalaytics("subCategories", "Sprains", applicationContext)
                        move("Sprains")
                    }
                    6 -> {
                        sendAnalaytics("subCategories", "Broken Bones", applicationContext)
                        move("Broken Bones ")
                    }
                    7 -> {
                        sendAnalaytics(
                            "subCategories",
                            "Fractures Of The Pelvis",
                            applicationContext
                        )
                        move(" Fractures Of The Pelvis")
                    }
                    8 -> {
                        sendAnalaytics("subCategories", "Dislocations", applicationContext)
                        move("Dislocations")
                    }
                    9 -> {
                        sendAnalaytics("subCategories", "Smoke Inhalations", applicationContext)
                        move("Smoke Inhalations")
                    }
                }
            }
        })
        // Search example: "fract" leaves only "Fractures Of The Pelvis". "bone" leaves only
        // "Broken Bones ".
        s!!.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

    }

    /**
     * Category 10, four titles at positions 0 to 3. The header and the analytics label are the
     * same string, trailing space included.
     */
    private fun fill10() {
        sendAnalaytics("subCategories", "One The Road ", applicationContext)
        findViewById<TextView>(R.id.top1).text = "One The Road "
        listcat10.add(SubCatModel("First Step Of a First Responder"))
        listcat10.add(SubCatModel("Keep a beneficial package in the car"))
        listcat10.add(SubCatModel("Good Samaritan laws on your nation"))
        listcat10.add(SubCatModel("How safe is Your automobile?"))

        val layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.vSubCategories).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = SubCatAdapter(listcat10)
        adapter = SubCatAdapter(listcat10)
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = adapter

        adapter.OnitemCLickListener(object : SubCatAdapter.OnitemCLickListener {
            override fun OnitemClick(position: Int) {
                // This handler uses an if/else-if chain instead of when, with the same effect: the
                // branch whose index equals the position runs, and any other position does
                // nothing.
                if (position == 0) {
                    sendAnalaytics(
                        "subCategories",
                        "First Step Of a First Responder ",
                        applicationContext
                    )
                    move("First Step Of a First Responder")
                } else if (position == 1) {
                    sendAnalaytics(
                        "subCategories",
                        "Keep a beneficial package in the car ",
                        applicationContext
                    )
                    move("Keep a beneficial package in the car")
                } else if (position == 2) {
                    sendAnalaytics(
                        "subCategories",
                        "Good Samaritan laws on your nation ",
                        applicationContext
                    )
                    move(" Good Samaritan laws on your nation")
                } else if (position == 3) {
                    sendAnalaytics(
                        "subCategories",
                        "How safe is Your automobile? ",
                        applicationContext
                    )
                    move("How safe is Your automobile?")
                }
            }
        })

        // The same ad placement call as the other categories that load an ad.
        loadNativeAd(this, findViewById(R.id.shimmerEffect), findViewById(R.id.act_main_frame_splash),R.layout.custom_ad_splash, getString(R.string.admob_native_ad_splash))
        // Search example: "car" matches only "Keep a beneficial package in the car". No other
        // title in this list contains those three letters in a row.
        s!!.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Category 11, "First Aid At Work", five titles at positions 0 to 4.
     */
    private fun fill11() {
        sendAnalaytics("subCategories", "First Aid At Work ", applicationContext)
        findViewById<TextView>(R.id.top1).text = "First Aid At Work"
        listcat11.add(SubCatModel("How Safe Is Your WorkPlaCE?"))
        listcat11.add(SubCatModel("Preventing Injuries In The Workplace"))
        listcat11.add(SubCatModel("Stress and Personal Safety in the Workplace"))
        listcat11.add(SubCatModel("Keeping Your Own Emergency Kit"))
        listcat11.add(SubCatModel("Calling Emergency Number From Work"))

        val layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.vSubCategories).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = SubCatAdapter(listcat11)
        adapter = SubCatAdapter(listcat11)
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = adapter

        adapter.OnitemCLickListener(object : SubCatAdapter.OnitemCLickListener {
            override fun OnitemClick(position: Int) {
                // Example: position 4 reports and opens "Calling Emergency Number From Work". Each
                // analytics label here ends with a space; the string passed to move does not.
                if (position == 0) {
                    sendAnalaytics("subCategories", "How Safe Is Your WorkPlace? ", applicationContext)
                    move("How Safe Is Your WorkPlace?")
                } else if (position == 1) {
                    sendAnalaytics(
                        "subCategories",
                        "Preventing Injuries In The Workplace ",
                        applicationContext
                    )
                    move("Preventing Injuries In The Workplace")
                } else if (position == 2) {
                    sendAnalaytics(
                        "subCategories",
                        "Stress and Personal Safety in the Workplace ",
                        applicationContext
                    )
                    move("Stress and Personal Safety in the Workplace")
                } else if (position == 3) {
                    sendAnalaytics(
                        "subCategories",
                        "Keeping Your Own Emergency Kit ",
                        applicationContext
                    )
                    move("Keeping Your Own Emergency Kit")
                } else if (position == 4) {
                    sendAnalaytics(
                        "subCategories",
                        "Calling Emergency Number From Work ",
                        applicationContext
                    )
                    move("Calling Emergency Number From Work")
                }
            }
        })

        loadNativeAd(this, findViewById(R.id.shimmerEffect), findViewById(R.id.act_main_frame_splash),R.layout.custom_ad_splash, getString(R.string.admob_native_ad_splash))
        // Search example: "workplace" matches "How Safe Is Your WorkPlaCE?", "Preventing Injuries
        // In The Workplace" and "Stress and Personal Safety in the Workplace", giving three rows.
        // The mixed-case first title matches only because filter lowercases both sides.
        s!!.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Category 12, "Vacation Safety", seven titles at positions 0 to 6.
     */
    private fun fill12() {
        sendAnalaytics("subCategories", "Vacation Safety ", applicationContext)
        findViewById<TextView>(R.id.top1).text = "Vacation Safety"
        listcat12.add(SubCatModel("What To Pack"))
        listcat12.add(SubCatModel("What To Ask Before You GO"))
        listcat12.add(SubCatModel("What To Ask When You Get There "))
        listcat12.add(SubCatModel("Diarrhea In Foreign Countries"))
        listcat12.add(SubCatModel("Staying In a Hotel Room"))
        listcat12.add(SubCatModel("Staying In a Tent"))
        listcat12.add(SubCatModel("More Advice Concerning The Great Outdoors"))

        val layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.vSubCategories).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = SubCatAdapter(listcat12)
        adapter = SubCatAdapter(listcat12)
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = adapter

        adapter.OnitemCLickListener(object : SubCatAdapter.OnitemCLickListener {
            override fun OnitemClick(position: Int) {
                // Example: position 3 reports and opens "Diarrhea In Foreign Countries". Position
                // 6 opens "More Advice Concerning The Great Outdoors".
                when (position) {
                    0 -> {
                        sendAnalaytics("subCategories", "What To Pack", applicationContext)
                        move("What To Pack")
                    }
                    1 -> {
                        sendAnalaytics("subCategories", "What To Ask Before You GO ", applicationContext)
                        move("What To Ask Before You GO")
                    }
                    2 -> {
                        sendAnalaytics("subCategories", "What To Ask When You Get There", applicationContext)
                        move("What To Ask When You Get There")
                    }
                    3 -> {
                        sendAnalaytics("subCategories", "Diarrhea In Foreign Countries", applicationContext)
                        move("Diarrhea In Foreign Countries")
                    }
                    4 -> {
                        sendAnalaytics("subCategories", "Staying In a Hotel Room ", applicationContext)
                        move("Staying In a Hotel Room")
                    }
                    5 -> {
                        sendAnalaytics("subCategories", "Staying In a Tent ", applicationContext)
                        move("Staying In a Tent")
                    }
                    6 -> {
                        sendAnalaytics("subCategories", "More Advice Concerning The Great Outdoors ", applicationContext)
                        move("More Advice Concerning The Great Outdoors")
                    }
                }
            }
        })
        loadNativeAd(this, findViewById(R.id.shimmerEffect), findViewById(R.id.act_main_frame_splash),R.layout.custom_ad_splash, getString(R.string.admob_native_ad_splash))
        // Search example: "staying" matches "Staying In a Hotel Room" and "Staying In a Tent".
        // "what to" matches the three titles that start with those words.
        s!!.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Category 13, "Other Safety Concerns", five titles at positions 0 to 4.
     */
    private fun fill13() {
        sendAnalaytics("subCategories", "Other Safety Concerns ", applicationContext)
        findViewById<TextView>(R.id.top1).text = "Other Safety Concerns"
        listcat13.add(SubCatModel("Depression Signs To Look For"))
        listcat13.add(SubCatModel("Suicide"))
        listcat13.add(SubCatModel("Preventing Suicide "))
        listcat13.add(SubCatModel("Talk To Your Kids About Suicide "))
        listcat13.add(SubCatModel("Talk To Your Kids About Drugs "))

        val layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.vSubCategories).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = SubCatAdapter(listcat13)
        adapter = SubCatAdapter(listcat13)
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = adapter

        adapter.OnitemCLickListener(object : SubCatAdapter.OnitemCLickListener {
            override fun OnitemClick(position: Int) {
                // Example: position 2 reports and opens "Preventing Suicide". Position 0 opens
                // "Depression Signs To Look For".
                if (position == 0) {
                    sendAnalaytics("subCategories", "Depression Signs To Look For", applicationContext)
                    move("Depression Signs To Look For")
                } else if (position == 1) {
                    sendAnalaytics("subCategories", "Suicide ", applicationContext)
                    move("Suicide")
                } else if (position == 2) {
                    sendAnalaytics("subCategories", "Preventing Suicide", applicationContext)
                    move("Preventing Suicide")
                } else if (position == 3) {
                    sendAnalaytics("subCategories", "Talk To Your Kids About Suicide", applicationContext)
                    move("Talk To Your Kids About Suicide")
                } else if (position == 4) {
                    sendAnalaytics("subCategories", "Talk To Your Kids About Drugs", applicationContext)
                    move("Talk To Your Kids About Drugs")
                }
            }
        })
        loadNativeAd(this, findViewById(R.id.shimmerEffect), findViewById(R.id.act_main_frame_splash),R.layout.custom_ad_splash, getString(R.string.admob_native_ad_splash))
        // Search example: "suicide" matches "Suicide", "Preventing Suicide " and "Talk To Your
        // Kids About Suicide ", giving three rows. "kids" gives two.
        s!!.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Category 14, "Emergency Preparedness", seven titles at positions 0 to 6.
     */
    private fun fill14() {
        sendAnalaytics("subCategories", "Emergency Preparedness", applicationContext)

        findViewById<TextView>(R.id.top1).text = "Emergency Preparedness"
        listcat14.add(SubCatModel("An Overview Of Emergency Preparedness"))
        listcat14.add(SubCatModel("Have a Family Plan"))
        listcat14.add(SubCatModel("Should you Stay or Should you Go?"))
        listcat14.add(SubCatModel("Shelter in Place"))
        listcat14.add(SubCatModel("Security Considerations"))
        listcat14.add(SubCatModel("Situations You May Encounter"))
        listcat14.add(SubCatModel("What To Pack And Where To Keep It"))

        val layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.vSubCategories).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = SubCatAdapter(listcat14)
        adapter = SubCatAdapter(listcat14)
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = adapter

        adapter.OnitemCLickListener(object : SubCatAdapter.OnitemCLickListener {
            override fun OnitemClick(position: Int) {
                // Example: position 2 reports and opens "Should you Stay or Should you Go?".
                // Position 6 opens "What To Pack And Where To Keep It".
                when (position) {
                    0 -> {
                        sendAnalaytics("subCategories", "An Overview Of Emergency Preparedness", applicationContext)
                        move("An Overview Of Emergency Preparedness")
                    }
                    1 -> {
                        sendAnalaytics("subCategories", "Have a Family Plan", applicationContext)
                        move("Have a Family Plan")
                    }
                    2 -> {
                        sendAnalaytics("subCategories", "Should you Stay or Should you Go?", applicationContext)
                        move("Should you Stay or Should you Go?")
                    }
                    3 -> {
                        sendAnalaytics("subCategories", "Shelter in Place", applicationContext)
                        move("Shelter in Place")
                    }
                    4 -> {
                        sendAnalaytics("subCategories", "Security Considerations", applicationContext)
                        move("Security Considerations")
                    }
                    5 -> {
                        sendAnalaytics("subCategories", "Situations You May Encounter", applicationContext)
                        move("Situations You May Encounter")
                    }
                    6 -> {
                        sendAnalaytics("subCategories", "What To Pack And Where To Keep It", applicationContext)
                        move("What To Pack And Where To Keep It")
                    }
                }
            }
        })
        loadNativeAd(this, findViewById(R.id.shimmerEffect), findViewById(R.id.act_main_frame_splash),R.layout.custom_ad_splash, getString(R.string.admob_native_ad_splash))
        // Search example: "should" leaves only "Should you Stay or Should you Go?". "pack" leaves
        // only "What To Pack And Where To Keep It".
        s!!.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

    }

    /**
     * Category 15, "Additional Safety Tips", three titles at positions 0 to 2, the shortest list.
     * Like categories 8 and 9, it makes no loadNativeAd call.
     */
    private fun fill15() {
        sendAnalaytics("subCategories", "Additional Safety Tips ", applicationContext)
        findViewById<TextView>(R.id.top1).text = "Additional Safety Tips"
        listcat15.add(SubCatModel("Water Safety "))
        listcat15.add(SubCatModel("Bicycling"))
        listcat15.add(SubCatModel("Halloween Safety "))
        val layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.vSubCategories).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = SubCatAdapter(listcat15)
        adapter = SubCatAdapter(listcat15)
        findViewById<RecyclerView>(R.id.vSubCategories).adapter = adapter

        adapter.OnitemCLickListener(object : SubCatAdapter.OnitemCLickListener {
            override fun OnitemClick(position: Int) {
                // Example: position 1 reports and opens "Bicycling". Positions 0 and 2 open "Water
                // Safety" and "Halloween Safety".
                if (position == 0) {
                    sendAnalaytics("subCategories", "Water Safety ", applicationContext)
                    move("Water Safety")
                } else if (position == 1) {
                    sendAnalaytics("subCategories", "Bicycling ", applicationContext)
                    move("Bicycling")
                } else if (position == 2) {
                    sendAnalaytics("subCategories", "Halloween Safety", applicationContext)
                    move("Halloween Safety")
                }
            }
        })
        // Search example: "safety" matches "Water Safety " and "Halloween Safety ", leaving two of
        // the three rows.
        s!!.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }
    /**
     * Rebuilds the visible list from scratch on every call. It checks each title in listcat1
     * through listcat15, in list order and then item order, and keeps those whose lowercased text
     * contains the lowercased query. The result goes to adapter.filterList. An empty query is
     * contained in every string, so clearing the field brings back the whole list. Lowercasing
     * both sides makes "WORK" and "work" give the same result.
     */
    fun filter(str:String)
    {
        // A fresh list is made for each call, and the source lists are never changed. Each query
        // therefore starts from the full set of titles, not from the previous result.
        var filterlist= ArrayList<SubCatModel>()
        // Logs the size of listcat1 only, whichever category is on screen.
        Log.d("TAG", "filter: "+listcat1.size)
        // The lists are scanned in numeric order, so the results keep category order and then
        // insertion order. In this class only the list for the category on screen has items, so
        // the other scans add nothing.
        for (item in listcat1)
        {            if (item.title.lowercase().contains(str.lowercase()))
            {
                filterlist.add(item)
                // Logs the running count after each match. With "burn" in category 6, the two log
                // lines show 1 and then 2.
                Log.d("TAG", "filtering size:"+filterlist.size+" ")
            }

        }
        for (item in listcat2)
        {            if (item.title.lowercase().contains(str.lowercase()))
            {
                filterlist.add(item)
                Log.d("TAG", "filtering size:"+filterlist.size+" ")
            }

        }
        for (item in listcat3)
        {            if (item.title.lowercase().contains(str.lowercase()))
            {
                filterlist.add(item)
                Log.d("TAG", "filtering size:"+filterlist.size+" ")
            }

        }
        for (item in listcat4)
        {            if (item.title.lowercase().contains(str.lowercase()))
            {
                filterlist.add(item)
                Log.d("TAG", "filtering size:"+filterlist.size+" ")
            }

        }
        for (item in listcat5)
        {            if (item.title.lowercase().contains(str.lowercase()))
            {
                filterlist.add(item)
                Log.d("TAG", "filtering size:"+filterlist.size+" ")
            }

        }
        for (item in listcat6)
        {            if (item.title.lowercase().contains(str.lowercase()))
            {
                filterlist.add(item)
                Log.d("TAG", "filtering size:"+filterlist.size+" ")
            }

        }
        for (item in listcat7)
        {            if (item.title.lowercase().contains(str.lowercase()))
        {
            filterlist.add(item)
            Log.d("TAG", "filtering size:"+filterlist.size+" ")
        }

        }
        for (item in listcat8)
        {            if (item.title.lowercase().contains(str.lowercase()))
        {
            filterlist.add(item)
            Log.d("TAG", "filtering size:"+filterlist.size+" ")
        }

        }
        for (item in listcat9)
        {            if (item.title.lowercase().contains(str.lowercase()))
        {
            filterlist.add(item)
            Log.d("TAG", "filtering size:"+filterlist.size+" ")
        }

        }
        for (item in listcat10)
        {            if (item.title.lowercase().contains(str.lowercase()))
        {
            filterlist.add(item)
            Log.d("TAG", "filtering size:"+filterlist.size+" ")
        }

        }
        for (item in listcat11)
        {            if (item.title.lowercase().contains(str.lowercase()))
        {
            filterlist.add(item)
            Log.d("TAG", "filtering size:"+filterlist.size+" ")
        }

        }
        for (item in listcat12)
        {            if (item.title.lowercase().contains(str.lowercase()))
        {
            filterlist.add(item)
            Log.d("TAG", "filtering size:"+filterlist.size+" ")
        }

        }
        for (item in listcat13)
        {            if (item.title.lowercase().contains(str.lowercase()))
        {
            filterlist.add(item)
            Log.d("TAG", "filtering size:"+filterlist.size+" ")
        }

        }
        for (item in listcat14)
        {            if (item.title.lowercase().contains(str.lowercase()))
        {
            filterlist.add(item)
            Log.d("TAG", "filtering size:"+filterlist.size+" ")
        }

        }
        // The last scan covers category 15. After it, filterlist holds every match from all
        // fifteen lists.
        for (item in listcat15)
        {            if (item.title.lowercase().contains(str.lowercase()))
        {
            filterlist.add(item)
            Log.d("TAG", "filtering size:"+filterlist.size+" ")
        }

        }
        // Called even when nothing matched, in which case an empty list is passed. This line needs
        // the lateinit adapter, so it relies on a fill function having run first.
        adapter.filterList(filterlist)
    }


}

private fun visibility(gone: Int) {

}
