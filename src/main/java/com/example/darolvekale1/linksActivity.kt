/*
 * Declares an empty activity; everything it does comes from AppCompatActivity.
 */
package com.example.darolvekale1

import androidx.appcompat.app.AppCompatActivity

class linksActivity : AppCompatActivity() {

}
