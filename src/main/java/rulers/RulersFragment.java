/*
 * Lists every ruler from the data source in a RecyclerView under a banner ad and filters the list
 * from a search field in the action bar. onCreateView binds the layout, loads the full list into
 * rulers and hands it to setupRulersList, which installs the first adapter. Each query event
 * builds a new adapter over the matches taken from the full list, so rulers itself is never
 * narrowed and clearing the query brings every ruler back. The action bar shows the app name
 * whenever the fragment pauses or resumes.
 */
package rulers;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.RulerAdapter;

import app.support.ReactiveRewardCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.tornelin.reglasdemiller.Activities.MainActivity;
import com.tornelin.reglasdemiller.R;

import models.Ruler;

import data.RulersDataSource;

import bindings.FragmentRulersBinding;

import java.util.ArrayList;
import java.util.List;

public class RulersFragment extends Fragment implements SearchView.OnQueryTextListener
{
    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds the full, unfiltered list; search results go into a separate list and never replace
     * this one.
     */
    public List<Ruler> rulers = new ArrayList<>( );

    public  View rootView;
    public  FragmentRulersBinding binding;
    /**
     * Replaced by a new RulerAdapter on every query change.
     */
    public RecyclerView.Adapter adapter;
    public  RecyclerView rulersList;
    public  RulersDataSource rulerHelper;

    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        View view = inflater.inflate( R.layout.fragment_rulers, container, false );

        // Look up the layout's views; a missing one is reported by its ID
        int missingId = R.id.adView;
        AdView adView = ViewBindings.findChildViewById( view, R.id.adView );
        if ( adView != null )
        {
            // missingId still holds the ad view's ID here; it changes to the list's ID only when
            // this lookup fails.
            RecyclerView recyclerView = ViewBindings.findChildViewById( view, R.id.rvRulersList );
            if ( recyclerView != null )
            {
                binding = new FragmentRulersBinding( (FrameLayout) view, adView, recyclerView, 1 );
                rootView = binding.getRoot();

                setHasOptionsMenu( true );// Utilizamos este metodo para que se recarge el menu

                rulersList = rootView.findViewById( R.id.rvRulersList );

                rulerHelper = new RulersDataSource( getContext( ), 0 );

                MobileAds.initialize( rootView.getContext( ), RulersAdListener.INSTANCE );

                AdRequest adRequest = new AdRequest.Builder( ).build( );
                binding.adView.loadAd( adRequest );

                // The list must be loaded before setupRulersList, because the adapter is built
                // from this list.
                rulers = rulerHelper.getRulers();

                //Configuracion de Lista
                setupRulersList();

                return rootView;
            }
            missingId = R.id.rvRulersList;
        }
        throw new NullPointerException( "Missing required view with ID: ".concat( view.getResources( ).getResourceName( missingId ) ) );
    }

    /**
     * Needs rootView, rulersList and rulers set by onCreateView before it is called.
     */
    public final void setupRulersList( )
    {
        // utilizamos un LinearLayoutManager para el listado
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager( rootView.getContext( ) );

        // Configuramos un Adapter para el listado
        adapter = new RulerAdapter( rulers, R.layout.rulers_list, new ReactiveRewardCallback( this ), getContext( ) );

        // Se asignan a la vista
        rulersList.setHasFixedSize(true);
        // setHasFixedSize lets the RecyclerView skip relayout of itself when only its items
        // change.
        rulersList.setLayoutManager( linearLayoutManager );
        rulersList.setAdapter( adapter );
    }

    @Override
    public void onCreateOptionsMenu( Menu menu, MenuInflater inflater )
    {
        // The searchRuler item in this menu must carry a SearchView as its action view.
        inflater.inflate( R.menu.search_ruler_menu, menu );

        // Get the menu item
        MenuItem menuItemSearch = menu.findItem( R.id.searchRuler );

        // Get the SearchView
        SearchManager searchManager = (SearchManager) getActivity( ).getSystemService( Context.SEARCH_SERVICE );
        SearchView searchView = null;

        // The searchable info is set only when the menu item and its action view are both present.
        if ( menuItemSearch != null )
        {
            searchView = (SearchView) menuItemSearch.getActionView( );
        }
        if ( searchView != null )
        {
            searchView.setSearchableInfo( searchManager.getSearchableInfo( getActivity( ).getComponentName( ) ) );
        }

        searchView.setQueryHint( "Buscar Regla" );

        // Query text events go to this fragment through the SearchView.OnQueryTextListener interface.
        searchView.setOnQueryTextListener( this );

        super.onCreateOptionsMenu( menu, inflater );
    }

    /**
     * Submitting a query filters the same way as typing it.
     */
    @Override
    public boolean onQueryTextSubmit( String query )
    {
        return onQueryTextChange( query );
    }

    /**
     * Shows the rulers whose title or texts hold the typed text, ignoring case; an empty text shows
     * them all.
     */
    @Override
    public boolean onQueryTextChange( String newText )
    {
        String text = newText.toLowerCase( );
        List<Ruler> found = new ArrayList<>( );
        for ( Ruler ruler : rulers )
        {
            // Title, short description and full description are joined with spaces and lowercased
            // before the check, so the query "fe" matches a ruler whose full description contains
            // "Fe".
            if ( ( ruler.title + " " + ruler.shortDescription + " " + ruler.fullDescription ).toLowerCase( ).contains( text ) )
            {
                found.add( ruler );
            }
        }
        // Each change installs a new adapter over the matches instead of changing the current one.
        adapter = new RulerAdapter( found, R.layout.rulers_list, new ReactiveRewardCallback( this ), getContext( ) );
        rulersList.setAdapter( adapter );
        return true;
    }

    @Override
    public void onPause( )
    {
        // The host activity must be a MainActivity; the app name is set as the title on both pause
        // and resume.
        super.onPause( );

        ( (MainActivity) getActivity( ) ).getSupportActionBar( ).setTitle( getString( R.string.app_name ) );
    }

    @Override
    public void onResume( )
    {
        super.onResume( );

        ( (MainActivity) getActivity( ) ).getSupportActionBar( ).setTitle( getString( R.string.app_name ) );
    }

}
