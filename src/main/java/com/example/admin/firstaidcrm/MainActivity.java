/*
 * Acts as a login screen: movepage reads the name and phone inputs, clears both, and opens
 * Main2Activity only when they equal the fixed strings held in the method; otherwise it shows a
 * toast.
 */
package com.example.admin.firstaidcrm;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {
    // creating EditTextfield variables
    EditText username, phoneno;
    Button button1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // getting References for all EditFields
        username = findViewById(R.id.etusername);
        phoneno = findViewById(R.id.phone);
        button1 = findViewById(R.id.submit); // getting reference for Login button

        Toast.makeText(this,"Connected to Health Department for Antidote Cure",Toast.LENGTH_LONG).show();
    }

    public void movepage(View v){

        String strname = "Firstaid";

        String stusername = username.getText().toString();
        // Clearing happens before the comparison, so both inputs are emptied whether or not the
        // match succeeds.
        username.getText().clear();

        String strphone = "00002";

        String stphoneno = phoneno.getText().toString();
        phoneno.getText().clear();

        if (stusername.equals(strname) && stphoneno.equals(strphone)){
            Intent in = new Intent(this,Main2Activity.class);
            startActivity(in);
        }
        else
        if(!stusername.equals("") && !stphoneno.equals(""))
            Toast.makeText(getBaseContext(), "Wrong Name and Phone number entered", Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(getBaseContext(), "Enter both Name and Phone", Toast.LENGTH_SHORT).show();

        return;
    }

}
