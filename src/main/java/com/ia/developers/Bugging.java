package com.ia.developers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ia.developers.databinding.NotificationBinding;

/** Crash report screen: shows the stack trace that iADevelopers' crash handler put in "error". */
public class Bugging extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationBinding binding = NotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.message.setText(getIntent().getStringExtra("error"));
    }
}
