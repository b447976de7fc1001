/*
 * Runs the home screen: a navigation drawer whose menu opens the about screen, the store listing,
 * email feedback, sharing or an exit dialog, and a three-column grid of sixteen topic tiles.
 * onCreate sets things up in order: it finds the drawer and its menu, attaches the drawer toggle,
 * fills `animals`, and then builds CategoriesAdapter from that list. Tile taps reach the adapter
 * listener, which uses `check` to switch between two actions. One is logging and starting a topic
 * screen, with the tile's position sent as the "pos" extra. The other is showing an interstitial.
 * A back press asks for confirmation before it ends the whole process.
 */
package com.example.fragmentimplementation.activities

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.fragmentimplementation.showInterstitial
import com.example.fragmentimplementation.R
import com.example.fragmentimplementation.adapters.CategoriesAdapter
import com.example.fragmentimplementation.models.AnimalModel
import com.google.android.material.navigation.NavigationView

class MainActivity : AppCompatActivity() {
  /**
   * Public and set late; it is assigned near the start of onCreate, before any listener that opens
   * the drawer can run.
   */
  lateinit var drawerLayout: DrawerLayout
    private lateinit var navView: NavigationView
    /**
     * Tile data in display order; a tile's grid position is its index here, and that index is the
     * number the click handler switches on.
     */
    val animals: ArrayList<AnimalModel> = ArrayList()
    /**
     * Holds only 0 or 1: at 0 the next tile tap opens a screen and sets it to 1, at 1 the tap
     * shows an ad and sets it back to 0. It is a field of the activity, so it keeps its value
     * while a topic screen is on top and starts again at 0 in a new instance.
     */
    var check:Int=0


  override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
       drawerLayout = findViewById(R.id.draw_layout)
        navView = findViewById(R.id.navView)
        // Raises the drawer above its sibling views so that its menu items, not the content
        // beneath, receive the touches.
        navView.bringToFront()
        // Ties the drawer's open and closed state to the action bar; the two strings are the
        // accessibility descriptions for opening and closing it.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, R.string.open,
            R.string.close
        )
        drawerLayout.addDrawerListener(toggle)
        // Brings the toggle's indicator in line with the drawer's current state; before this call
        // it may not match.
        toggle.syncState()
        // Every known item returns true to mark the selection as handled; any other id falls to
        // else and returns false.
        navView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_about1 -> {
                    val intent = Intent(this, about::class.java)
                    startActivity(intent)
                    true
                }
                // The market: URI opens this app's own store listing by package name; if no
                // installed app handles that scheme, startActivity throws
                // ActivityNotFoundException, which is caught here and reported with a toast.
                R.id.nav_rate -> {
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + applicationContext.packageName)
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        noStoreApp()
                    }
                    true
                }
                R.id.nav_contact -> {

                    sendEmailFeedback(this)
                    true
                }

                // Opens a store search for the query in the URI and uses the same toast fallback
                // when nothing can handle it.
                R.id.nav_moreapps -> {
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://search?q=First-Aid &c=apps")
                            )
                        );
                    } catch (e: ActivityNotFoundException) {
                        noStoreApp()
                    }
                    // The labelled return ends the lambda with true, which is the same result the
                    // other branches give as their last expression.
                    return@setNavigationItemSelectedListener true
                }


                R.id.nav_share -> {
                    shareIt(this)
                    true
                }
                // setCancelable(false) forces a choice between Yes and No; Yes finishes only this
                // activity, unlike the back-press dialog, which ends the process.
                R.id.nav_close1 -> {
                    AlertDialog.Builder(this, R.style.AlertDialogCustom)
                        .setMessage("Are you sure you want to exit?")
                        .setCancelable(false)
                        .setPositiveButton("Yes") { _, _ -> finish() }
                        .setNegativeButton("No", null)
                        .show()

                    true

                }
                else -> false
            }
        }


        val toggle1 = ActionBarDrawerToggle(
            this, drawerLayout, R.string.open,
            R.string.close
        )

        // The ?. call leaves this out when the activity has no support action bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val slide = findViewById<ImageView>(R.id.menu1)
        // Opens the navigation drawer
        slide.setOnClickListener {
            drawerLayout.open()
        }
        // Insertion order fixes the grid positions, from ic_1 at 0 to ic__16 at 15; these indices
        // must stay in step with the when branches below.
        animals.add(AnimalModel("First-Aid Myth", R.drawable.ic_1))
        animals.add(AnimalModel("First-Aid Basics",R.drawable.ic_2))
        animals.add(AnimalModel("Emergency Response", R.drawable.ic_3))
        animals.add(AnimalModel("Preventive Measures",R.drawable.ic_4))
        animals.add(AnimalModel("Common In Home Incidents",R.drawable.ic_5))
        animals.add(AnimalModel("Outdoor Events",R.drawable.ic_6))
        animals.add(AnimalModel("Any where Events",R.drawable.ic_7))
        animals.add(AnimalModel("Serious Incidents",R.drawable.ic_8))
        animals.add(AnimalModel("Common Conditions",R.drawable.ic_9))
        animals.add(AnimalModel("Emergency Events",R.drawable.ic_10))
        animals.add(AnimalModel("One For The Road",R.drawable.ic_11))
        animals.add(AnimalModel("First Aid At Work",R.drawable.ic_12))
        animals.add(AnimalModel("Vacation Safety",R.drawable.ic_13))
        animals.add(AnimalModel("Other Safety Concerns",R.drawable.ic_14))
        animals.add(AnimalModel("Emergency Preparedness",R.drawable.ic_15))
        animals.add(AnimalModel("Additional Safety Tips ",R.drawable.ic__16))


        val view: RecyclerView =findViewById(R.id.recyclerView)
        // Three columns, vertical scrolling, not reversed: position 4 sits in row 4 / 3 = 1 and
        // column 4 % 3 = 1, both counted from zero.
        view.layoutManager = GridLayoutManager(this,3,RecyclerView.VERTICAL,false)

       val adapter = CategoriesAdapter(animals)
        // Setting the Adapter with the recyclerview
        view.adapter = adapter
        // Registers the tap callback by calling the adapter's OnitemCLickListener method with an
        // anonymous object that implements the interface of the same name.
        adapter.OnitemCLickListener(object : CategoriesAdapter.OnitemCLickListener {
            override fun OnitemClick(position: Int) {
                // Every tap is logged here before check decides between opening a screen and
                // showing an ad.
                sendAnalaytics("MainActivity","oncreat",applicationContext)

                // Every other tap shows an interstitial instead of opening the category
                if (check == 0) {
                    check += 1
                    // Position 0 alone opens SubCatActivity, with no extra; positions 1 to 14 each
                    // log their own label and open SubCatagories with "pos" set to the tapped
                    // position, e.g. tapping Outdoor Events sends pos 5.
                    when (position) {
                        0 -> {
                            sendAnalaytics(
                                "MainActivity",
                                "First_Aid Myth",
                                applicationContext
                            )
                            val intent = Intent(this@MainActivity, SubCatActivity::class.java)
                            startActivity(intent)
                        }
                        1 -> {
                            sendAnalaytics(
                                "MainActivity",
                                "First-Aid Basics",
                                applicationContext
                            )
                            val intent = Intent(this@MainActivity, SubCatagories::class.java)
                            intent.putExtra("pos", position)
                            startActivity(intent)
                        }
                        2 -> {
                            sendAnalaytics(
                                "MainActivity",
                                "Emergency Response",
                                applicationContext
                            )
                            val intent = Intent(this@MainActivity, SubCatagories::class.java)
                            intent.putExtra("pos", position)
                            startActivity(intent)
                        }
                        3 -> {
                            sendAnalaytics(
                                "MainActivity",
                                "Preventive Measures",
                                applicationContext
                            )
                            val intent = Intent(this@MainActivity, SubCatagories::class.java)
                            intent.putExtra("pos", position)
                            startActivity(intent)
                        }
                        4 -> {
                            sendAnalaytics(
                                "MainActivity",
                                "Common In Home Incidents",
                                applicationContext
                            )
                            val intent = Intent(this@MainActivity, SubCatagories::class.java)
                            intent.putExtra("pos", position)
                            startActivity(intent)
                        }
                        5 -> {
                            sendAnalaytics(
                                "MainActivity",
                                "Outdoor Events",
                                applicationContext
                            )
                            val intent = Intent(this@MainActivity, SubCatagories::class.java)
                            intent.putExtra("pos", position)
                            startActivity(intent)
                        }
                        6 -> {
                            sendAnalaytics(
                                "MainActivity",
                                "Any where Events",
                                applicationContext
                            )
                            val intent = Intent(this@MainActivity, SubCatagories::class.java)
                            intent.putExtra("pos", position)
                            startActivity(intent)
                        }
                        7 -> {
                            sendAnalaytics(
                                "MainActivity",
                                "Serious Incidents",
                                applicationContext
                            )
                            val intent = Intent(this@MainActivity, SubCatagories::class.java)
                            intent.putExtra("pos", position)
                            startActivity(intent)
                        }
                        8 -> {
                            sendAnalaytics(
                                "MainActivity",
                                "Common Conditions",
                                applicationContext
                            )
                            val intent = Intent(this@MainActivity, SubCatagories::class.java)
                            intent.putExtra("pos", position)
                            startActivity(intent)
                        }
                        9 -> {
                            sendAnalaytics(
                                "MainActivity",
                                "Emergency Events",
                                applicationContext
                            )
                            val intent = Intent(this@MainActivity, SubCatagories::class.java)
                            intent.putExtra("pos", position)
                            startActivity(intent)
                        }
                        10 -> {
                            sendAnalaytics(
                                "MainActivity",
                                "One For The Road",
                                applicationContext
                            )
                            val intent = Intent(this@MainActivity, SubCatagories::class.java)
                            intent.putExtra("pos", position)
                            startActivity(intent)
                        }

                        11 -> {
                            sendAnalaytics(
                                "MainActivity",
                                "First Aid At Work",
                                applicationContext
                            )
                            val intent = Intent(this@MainActivity, SubCatagories::class.java)
                            intent.putExtra("pos", position)
                            startActivity(intent)
                        }
                        12 -> {
                            sendAnalaytics(
                                "MainActivity",
                                "Vacation Safety Concerns",
                                applicationContext
                            )
                            val intent = Intent(this@MainActivity, SubCatagories::class.java)
                            intent.putExtra("pos", position)
                            startActivity(intent)
                        }
                        13 -> {
                            sendAnalaytics(
                                "MainActivity",
                                "Other Safety Concerns",
                                applicationContext
                            )
                            val intent = Intent(this@MainActivity, SubCatagories::class.java)
                            intent.putExtra("pos", position)
                            startActivity(intent)
                        }
                        14 -> {

                            sendAnalaytics(
                                "MainActivity",
                                "Emergency Preparedness",
                                applicationContext
                            )
                            val intent = Intent(this@MainActivity, SubCatagories::class.java)
                            intent.putExtra("pos", position)
                            startActivity(intent)
                        }
                        // From this branch on there is no per-topic log call; only the general log
                        // made before check runs.
                        15 -> {
                            val intent = Intent(this@MainActivity, SubCatagories::class.java)
                            intent.putExtra("pos", position)
                            startActivity(intent)
                        }
                        16 -> {
                            val intent = Intent(this@MainActivity, SubCatagories::class.java)
                            intent.putExtra("pos", position)
                            startActivity(intent)
                        }
                        17 -> {
                            val intent = Intent(this@MainActivity, SubCatagories::class.java)
                            intent.putExtra("pos", position)
                            startActivity(intent)
                        }

                    }
                } else {
                    // The interstitial id comes from a string resource. Resetting check means the
                    // tile tapped on this turn is not opened, and tapping it again does open it.
                    showInterstitial(this@MainActivity, getString(R.string.InterstisialId))
                    check = 0

                }
            }

            private fun movenext(position:Int) {
                val intent = Intent(this@MainActivity, SubCatagories::class.java)
                intent.putExtra("pos", position)
                startActivity(intent)
            }


        })
    }

    /**
     * Shared fallback for both market intents when no installed app can open the URI.
     */
    private fun noStoreApp() {
        Toast.makeText(this, "No application can handle this request.", Toast.LENGTH_LONG).show()
    }

    /**
     * Handles back entirely by itself without calling super, so a back press never closes the
     * activity without going through this dialog.
     */
    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Exit Application?")
        builder.setMessage("Click yes to exit!")
            .setCancelable(false)
            .setPositiveButton("Yes") { dialog, which ->
                moveTaskToBack(true)
                // Yes moves the task to the background, kills this app's process by its own pid,
                // and then calls System.exit with status 1.
                android.os.Process.killProcess(android.os.Process.myPid())
                System.exit(1)
            }
            .setNegativeButton("No") { dialog, which ->
                dialog.cancel()
            }
        val dialog = builder.create()
        dialog.show()
    }
}
