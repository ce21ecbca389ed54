/*
 * Collects a customer record from six text inputs and appends it under the "Member" node of
 * Firebase Realtime Database. A shared TextWatcher re-checks all six inputs on every edit and
 * enables the save button only when none is blank. send_data then copies the inputs into the
 * single Member instance, stamps it with the current time, pushes it and clears the inputs. A
 * value listener on the same node tracks its child count in maxid, and a share button hands a
 * fixed text message to the system share chooser.
 */
package com.example.admin.firstaidcrm;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Main2Activity extends AppCompatActivity {
    EditText CustomerName, Phone, Add1, Pincode, Paid, CROName;
    Button saveButton, shareButton;
    TextView textView, textView2;
    /**
     * Stays 0 until the first snapshot of an existing "Member" node arrives; after that it holds
     * that node's child count.
     */
    long maxid = 0;
    /**
     * Produces the full weekday name, then day:month:year, then a 12-hour clock (hh) with seconds
     * and an AM/PM marker; used for both the on-screen time and the saved timestamp.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd:MM:yyyy hh:mm:ss a");

    DatabaseReference reff;
    /**
     * One instance is reused by every save, and each save overwrites all eight of its fields
     * before pushing.
     */
    Member member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        textView = findViewById(R.id.textView);
        // Set once when the screen is created and never refreshed; send_data formats a fresh time
        // rather than reading this view.
        textView.setText(sdf.format(Calendar.getInstance().getTime()));

        textView2 = findViewById(R.id.textView2);

        CustomerName = findViewById(R.id.NeditText);
        Phone = findViewById(R.id.PeditText);
        Add1 = findViewById(R.id.AeditText);
        Pincode = findViewById(R.id.editText5);
        Paid = findViewById(R.id.editText6);
        CROName = findViewById(R.id.editText7);

        saveButton = findViewById(R.id.button2);
        shareButton = findViewById(R.id.button3);

        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Intent.ACTION_SEND);
                myIntent.setType("text/plain");
                String shareBody = "Massge form Antidote";
                myIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
                startActivity(Intent.createChooser(myIntent,"Share to"));
            }
        });



        // recordTextWatcher is an instance field, so it is already built before onCreate runs and
        // can be attached here.
        CustomerName.addTextChangedListener(recordTextWatcher);
        Phone.addTextChangedListener(recordTextWatcher);
        Add1.addTextChangedListener(recordTextWatcher);
        Pincode.addTextChangedListener(recordTextWatcher);
        Paid.addTextChangedListener(recordTextWatcher);
        CROName.addTextChangedListener(recordTextWatcher);

        member = new Member();


        reff = FirebaseDatabase.getInstance().getReference().child("Member");

        // keeps maxid in step with the number of stored members
        reff.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // If the node does not exist, maxid keeps its previous value instead of resetting
                // to 0.
                if (dataSnapshot.exists()) {
                    maxid = dataSnapshot.getChildrenCount();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


    }


    private TextWatcher recordTextWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String CustomerNameInput = CustomerName.getText().toString().trim();
            String PhoneInput = Phone.getText().toString().trim();
            String Add1Input = Add1.getText().toString().trim();
            String PincodeInput = Pincode.getText().toString().trim();
            String PaidInput = Paid.getText().toString().trim();
            String CRONameInput = CROName.getText().toString().trim();


            // Values are trimmed first, so an input holding only spaces counts as empty and keeps
            // the button disabled.
            saveButton.setEnabled(!CustomerNameInput.isEmpty() && !PhoneInput.isEmpty() &&
                    !Add1Input.isEmpty() && !PincodeInput.isEmpty() && !PaidInput.isEmpty() &&
                    !CRONameInput.isEmpty());
        }

        public void afterTextChanged(Editable s) {
        }
    };
    /**
     * Public with a single View parameter, the signature Android requires for an onClick handler
     * named in a layout. Each input is read before it is cleared, and each clear fires
     * recordTextWatcher, which disables the save button.
     */
    public void send_data(View v){
        member.setName(CustomerName.getText().toString().trim());
        CustomerName.getText().clear();
        member.setPhone(Phone.getText().toString().trim());
        Phone.getText().clear();
        member.setAdd1(Add1.getText().toString().trim());
        Add1.getText().clear();
        member.setPincode(Pincode.getText().toString().trim());
        Pincode.getText().clear();
        member.setPaid(Paid.getText().toString().trim());
        Paid.getText().clear();
        member.setCROName(CROName.getText().toString().trim());
        member.settextView(sdf.format(Calendar.getInstance().getTime()));
        member.settextView2(textView2.getText().toString().trim());
        // push() creates a child under a new unique key, so repeated saves add records instead of
        // overwriting one.
        reff.push().setValue(member);


        // Shown as soon as the write is requested; it does not wait for the database to confirm
        // it.
        Toast.makeText(this,"Data inserted sucessfully",Toast.LENGTH_LONG).show();



    }
}
