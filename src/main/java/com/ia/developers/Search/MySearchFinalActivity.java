/*
 * Drives a search panel over the Realtime Database node "UploaderLaunching", using views handed in
 * by the hosting activity rather than its own layout. The constructor stores the views, switches
 * between the floating search button and the open panel, and registers onSubmitSearchList. A
 * keyboard submit reads the node once into MapLSearch, keeps entries whose Title contains the
 * query case-insensitively, and hands the list to a new ListviewAdapter through
 * getLayoutRecyclerView. Each bound row attaches a child listener to the same node and fills
 * itself from MapLSearch at its position; the row's holder keeps that listener until the row is
 * recycled.
 */
package com.ia.developers.Search;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.ia.developers.Download.DownloadMainActivity;
import com.ia.developers.R;

import java.util.ArrayList;
import java.util.HashMap;

public class MySearchFinalActivity extends Activity {

	final FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
	/**
	 * Shared by the one-time search read and by every row's child listener.
	 */
	final DatabaseReference databaseReference = firebaseDatabase.getReference("UploaderLaunching");
	ChildEventListener childEventListener;
	Activity activity;

	/**
	 * Counters for the reverse filter loop, cast to int at every use, so they only ever hold whole
	 * numbers.
	 */
	double intpos = 0;
	double lengthint = 0;

	RecyclerView searchList;
	EditText editTextSearch;
	FloatingActionButton floatingActionButton, imageviewCloseSearch;
	LinearLayout layoutSearch1;
	TextView TextList;

	/**
	 * Current results: replaced by a fresh list on each submit, then filtered in place; the
	 * adapter built afterwards holds this same list object.
	 */
	ArrayList<HashMap<String, Object>> MapLSearch = new ArrayList<>();

	public MySearchFinalActivity(final LinearLayout searchPanel, final EditText EditTextSearch, final FloatingActionButton imageviewClose, final RecyclerView searchlist, final TextView textList, final FloatingActionButton searchButton, final Activity activity) {

		layoutSearch1 = searchPanel;
		editTextSearch = EditTextSearch;
		imageviewCloseSearch = imageviewClose;
		searchList = searchlist;
		TextList = textList;
		floatingActionButton = searchButton;
		this.activity = activity;

		FirebaseApp.initializeApp(activity);
		onSubmitSearchList(EditTextSearch);

		// The button starts grey with a search icon; it hides while the panel is open and shows
		// again when the panel closes.
		floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#90A4AE")));
		floatingActionButton.setImageResource(R.drawable.ic_search_white_24dp);
		floatingActionButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					layoutSearch1.setVisibility(View.VISIBLE);
					floatingActionButton.hide();
				}
		});



		// Closing always hides the panel and shows the button; with text present it also clears
		// the field, which fires the text watcher below and hides the result list.
		imageviewCloseSearch.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _v) {
					if (TextUtils.isEmpty(editTextSearch.getText().toString())) {
						layoutSearch1.setVisibility(View.GONE);
						floatingActionButton.show();
					}
					else {
						layoutSearch1.setVisibility(View.GONE);
						floatingActionButton.show();
						editTextSearch.setText("");

					}
				}
		});

		// Any edit, empty or not, hides the results, so a list is visible only right after a
		// submit with a non-empty query.
		EditTextSearch.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(final CharSequence _charSequence, final int _start, final int _before, final int _count) {
					if (_charSequence.toString().length() > 0) {
						searchlist.setVisibility(View.GONE);
					}
					else {
						searchlist.setVisibility(View.GONE);
					}
				}

				@Override
				public void beforeTextChanged(final CharSequence _charSequence, final int _start, final int _count, final int _after) {

				}

				@Override
				public void afterTextChanged(final Editable _editable) {

				}
		});


	}

	/**
	 * Each editor action on the field rereads the whole node once and rebuilds the result list
	 * from scratch.
	 */
	public void onSubmitSearchList(final EditText EditTextSearch) {



		EditTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
							@Override
							public void onDataChange(DataSnapshot dataSnapshot) {
								// A new list on each read keeps results of an earlier query from
								// carrying over; if parsing a child throws, the children read
								// before it stay in the list.
								MapLSearch = new ArrayList<>();
								try {
									GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
									for (final DataSnapshot _data : dataSnapshot.getChildren()) {
										HashMap<String, Object> _map = _data.getValue(_ind);
										MapLSearch.add(_map);
									}
								}
								catch (Exception _e) {
									_e.printStackTrace();
								}
								// For an empty query the list and label are hidden, but MapLSearch
								// still holds every entry and still goes to a new adapter below.
								if (EditTextSearch.getText().toString().length() > 0) {
									TextList.setVisibility(View.VISIBLE);
									searchList.setVisibility(View.VISIBLE);
									// The label starts as no-match and flips to the match text as
									// soon as any kept title contains the query.
									TextList.setText("No Keywords from  :  ".concat(EditTextSearch.getText().toString()));

									// Walk the list from the end so removals don't shift entries not yet checked
									intpos = MapLSearch.size() - 1;
									lengthint = MapLSearch.size();
									// Example: titles Rain, Sun, Rainbow with query rain. intpos 2
									// keeps Rainbow and flips the label, intpos 1 removes Sun,
									// intpos 0 keeps Rain, leaving [Rain, Rainbow].
									for (int _repeat = 0; _repeat < (int) lengthint; _repeat++) {
										if (MapLSearch.get((int) intpos).get("Title").toString().toLowerCase().contains(EditTextSearch.getText().toString().toLowerCase())) {
											TextList.setText("Keywords from  :  ".concat(EditTextSearch.getText().toString()));
										}
										else {
											MapLSearch.remove((int) intpos);
										}
										intpos--;
									}
								}
								else {
									TextList.setVisibility(View.GONE);
									searchList.setVisibility(View.GONE);
								}
								// Runs in both branches after filtering, so the adapter sees the
								// final list.
								getLayoutRecyclerView(activity);

							}

							@Override
							public void onCancelled(DatabaseError databaseError) {

							}
					});


					// Returning true consumes the editor action, so the framework skips its
					// default handling of it.
					return true;          
				}
		});


	}

	/**
	 * Builds a new adapter and layout manager on each call instead of notifying the old adapter of
	 * changes.
	 */
	public void getLayoutRecyclerView(final Context baseCon) {
		searchList.setAdapter(new ListviewAdapter(MapLSearch));
		searchList.setLayoutManager(new LinearLayoutManager(baseCon));
	}

	/**
	 * Returns its argument unchanged; used to pass the activity as the dialog's context.
	 */
	public Context getMyContext(final Context activity) {
		return activity;
	}



	/**
	 * One row per entry of the list passed in; the row contents come from MapLSearch through each
	 * row's child listener.
	 */
	public class ListviewAdapter extends RecyclerView.Adapter<ListviewAdapter.ViewHolder> {

		ArrayList<HashMap<String, Object>> _data;

		public ListviewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}

		@Override
		public ListviewAdapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater) activity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with no parent, so the layout's root params are dropped; full width and
			// wrapped height are set explicitly below.
			View _v = _inflater.inflate(R.layout.search, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}

		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;

			final LinearLayout layoutGroup_ini = _view.findViewById(R.id.layoutGroup);

			// An anonymous subclass whose getIns configures and returns itself, giving a rounded
			// outline: radius 19 px, a 5 px dark grey stroke and a transparent fill.
			layoutGroup_ini.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int radius, int stroke, int strokeColor, int color) {
					this.setCornerRadius(radius);
					this.setStroke(stroke, strokeColor);
					this.setColor(color);
					return this;
				}
			}.getIns(19, 5, 0xFF212121, 0x00000000));

			final CardView cardJero = _view.findViewById(R.id.Jero);
			final LinearLayout satu_dua_3 = _view.findViewById(R.id.satu_dua_3);

			final ImageView imageSatu = _view.findViewById(R.id.imageSatu);
			final TextView textview_2 = _view.findViewById(R.id.text_view_2);
			final TextView textview_3 = _view.findViewById(R.id.text_view_3);

			// Each bind adds a child listener on the whole node, kept by the row's holder until
			// the row is recycled. onChildAdded fires once for every existing child, and each
			// call refills this row from MapLSearch at _position.
			childEventListener = new ChildEventListener() {
				@Override
				public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					final String _childKey = dataSnapshot.getKey();
					HashMap<String, Object> _childValue = dataSnapshot.getValue(_ind);
					// A child whose key equals the current query only sets the title text to that
					// query; any other child refills image, title, uploader and click handler, so
					// with several children the row is set repeatedly to the same values.
					if (_childKey.equals(editTextSearch.getText().toString())) {
						textview_2.setText(editTextSearch.getText().toString());
					}
					else{
						// Values come from MapLSearch at the position captured at bind time, not
						// from the snapshot that was received.
						Glide.with(activity.getApplicationContext()).load(Uri.parse(MapLSearch.get(_position).get("LinkResult").toString())).into(imageSatu);
						textview_2.setText(MapLSearch.get(_position).get("Title").toString());
						textview_3.setText(MapLSearch.get(_position).get("ByYourName").toString());
						layoutGroup_ini.setOnClickListener(new View.OnClickListener() { 
							@Override
							public void onClick(View v) {
								// The dialog receives this entry's Title, Swb, LinkResult and
								// ByYourName, read from MapLSearch at click time.
								DownloadMainActivity downloadDialog = new DownloadMainActivity(getMyContext(activity), MapLSearch.get(_position).get("Title").toString(), MapLSearch.get(_position).get("Swb").toString(), MapLSearch.get(_position).get("LinkResult").toString(), MapLSearch.get(_position).get("ByYourName").toString());
								downloadDialog.showDialog(new DownloadMainActivity.OnCompleteListener(){
										@Override
										public void onComplete() {
											
											// Shown once the dialog reports completion through its
											// listener.
											Toast.makeText(activity, "Complete", Toast.LENGTH_SHORT).show();
										}
								});

							}
						});

					}

				}

				@Override
				public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					final String _childKey = dataSnapshot.getKey();
					HashMap<String, Object> _childValue = dataSnapshot.getValue(_ind);
				}

				@Override
				public void onChildRemoved(DataSnapshot dataSnapshot) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					final String _childKey = dataSnapshot.getKey();
					HashMap<String, Object> _childValue = dataSnapshot.getValue(_ind);
				}

				@Override
				public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {

				}

				@Override
				public void onCancelled(DatabaseError databaseError) {
					final int _errorCode = databaseError.getCode();
					final String _errorMessage = databaseError.getMessage();
				}
			};
			// Stored per holder because the shared field is overwritten on every bind;
			// onViewRecycled needs this row's own listener to detach it.
			_holder.childEventListener = childEventListener;
			databaseReference.addChildEventListener(childEventListener);

		}

		@Override
		public void onViewRecycled(ViewHolder _holder) {
			// A recycled row, or every row of a replaced adapter, stops following the node.
			if (_holder.childEventListener != null) {
				databaseReference.removeEventListener(_holder.childEventListener);
				_holder.childEventListener = null;
			}
		}

		@Override
		public int getItemCount() {
			// Counts the list this adapter was built with, which is the MapLSearch of that submit
			// after filtering.
			return _data.size();
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			/**
			 * The listener attached for this row, or null once it has been detached.
			 */
			ChildEventListener childEventListener;

			public ViewHolder(View v) {
				super(v);
			}

		}
	}
}
