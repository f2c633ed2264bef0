/*
 * Inflates the main activity's view binding from a given LayoutInflater.
 */
package com.bririria.playgeto.main

import android.view.LayoutInflater

import com.bririria.playgeto.databinding.ActivityMainBinding

val mainBindingInflater: (LayoutInflater) -> ActivityMainBinding = ActivityMainBinding::inflate
