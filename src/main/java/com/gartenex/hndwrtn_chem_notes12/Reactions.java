/*
 * Shows a screen of named organic reactions with a banner ad and an interstitial ad that is shown
 * on the way out. onCreate starts both ad loads, builds a list of 35 reaction entries in memory,
 * and passes that list with the activity to a ReactionsFragment placed in the layout. Leaving
 * works the same from the Back key and the action bar's Up button. If the interstitial has loaded,
 * it is shown and the activity finishes only when it is closed. Otherwise HomeActivity.rxnNo is
 * set to 0 and the activity finishes at once.
 */
package com.gartenex.hndwrtn_chem_notes12;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.multidex.MultiDex;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Holds no reaction data as fields; the list exists only inside onCreate and reaches the screen
 * through the fragment it is passed to.
 */
public class Reactions extends AppCompatActivity {

    /**
     * Created and loaded in onCreate, then read by onBackPressed and onOptionsItemSelected, so
     * those exit paths depend on onCreate having run first.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * conRxnxAd is assigned only inside the banner's onAdLoaded callback, so it stays null until
     * a banner has loaded at least once.
     */
    private AdView rxnAdView;  ConstraintLayout conRxnxAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so the activity is set up before the layout is inflated
        // and views are looked up.
        super.onCreate(savedInstanceState);
        // The layout must contain rxnAdView, conRxnxAd and frmReactions, because the lines below
        // look them up or add into them by those ids.
        setContentView(R.layout.activity_reactions);

        // A plain request with no extra targeting; the same builder pattern is used again for the
        // interstitial.
        rxnAdView = findViewById(R.id.rxnAdView); AdRequest adRequest = new AdRequest.Builder().build();
        rxnAdView.loadAd(adRequest);
        // Only onAdLoaded is overridden, so a failed banner load never changes the container, and
        // it keeps the visibility the layout gives it.
        rxnAdView.setAdListener(new AdListener() {
            // The container is looked up each time an ad loads and is then made VISIBLE, so the
            // space for the ad appears only once there is an ad to show.
            public void onAdLoaded() { conRxnxAd = findViewById(R.id.conRxnxAd); conRxnxAd.setVisibility(View.VISIBLE); }
        });


        // Loading now, at screen start, gives the interstitial the whole visit to become ready
        // before the user tries to leave.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest.Builder rxnAdReqb = new AdRequest.Builder();
        // The empty onAdLoaded does nothing; readiness is checked later with isLoaded() instead of
        // being tracked here.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() { }
            // Finishing here is what ends the screen on the ad path: the exit handlers below only
            // show the ad, and this callback closes the activity once the user dismisses it.
            public void onAdClosed() { finish(); }
        });
        mInterstitialAd.loadAd(rxnAdReqb.build());


        // Built fresh on every onCreate and never stored in a field, so the fragment's copy of the
        // reference is the only one kept after this method returns.
        ArrayList<QuestoionClass> queData = new ArrayList<QuestoionClass>();
        // Relies on the theme giving this activity an action bar, since getSupportActionBar
        // returns null when there is none.
        getSupportActionBar().setTitle("Naming Reactions");
        // Turning on the home-as-up arrow makes taps on it arrive in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The list was created two lines above, so after this call it holds exactly the entries
        // added below, in insertion order.
        queData.clear();
        // Each entry passes, in order, a running number, a title, a first text, a second text, a
        // first image path, a second image path and a final null. Empty strings mark parts a
        // reaction lacks. This first entry has no second text and only one image, for example.
        queData.add(new QuestoionClass(1,"Aldol condensation","'Aldol' is an abbreviation of aldehyde and alcohol. When the enolate of an aldehyde or a ketone reacts at the α-carbon with the carbonyl of another molecule under basic or acidic conditions to obtain β-hydroxy aldehyde or ketone, this reaction is called Aldol ","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn1.jpg","",null));
        queData.add(new QuestoionClass(2,"Balz- Schiemann reaction","Balz-Schiemann Reaction is also called Schiemann reaction which describes the preparation of an aromatic fluoborate followed by its thermal decomposition to afford the corresponding aryl fluoride. This reaction is named after German chemists Gunther Schiemann and Gunther Balz.","Diazotization of the appropriate aromatic amines with nitrous acid followed by addition of fluoroboric acid gives the corresponding aryl diazonium salts. Thermal decomposition of the dry aryl diazonium salts gives aryl fluoride","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn2.jpg","",null));
        queData.add(new QuestoionClass(3,"Cannizzaro reaction","The Cannizzaro reaction is a redox reaction in which two molecules of an aldehyde are reacted to produce a primary alcohol and a carboxylic acid using a hydroxide base. The reaction begins with hydroxide attack on the carbonyl carbon followed by deprotonation to give a dianion. This unstable intermediate releases a hydride anion which attacks another molecule of aldehyde. In this process the dianion converts to a carboxylate anion and the aldehyde to an alkoxide. The alkoxide then picks up a proton from water to provide the alcohol final product, while the caboxylate is converted to the carboxylic acid product after acid work-up.","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn3.jpg","",null));
        // Entries with two images, such as number 4, fill both path arguments with the a and b
        // variants. Single-image entries leave the second path as an empty string.
        queData.add(new QuestoionClass(4,"Carbylamine reaction","The carbylamine reaction, also known as Hoffman's isocyanide test. It  is a chemical test for detection of primary amines.[1] In this reaction, the analyte is heated with alcoholic potassium hydroxide and chloroform. If a primary amine is present, the isocyanide (carbylamine) is formed which are foul smelling substances.","This reaction  with aniline.\nThe carbylamine test does not give a positive reaction with secondary and tertiary amines.This test is useful for identify the primary amine","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn4a.jpg","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn4b.jpg",null));
        queData.add(new QuestoionClass(5,"Wurtz reaction","It involves the interaction of two molecules of an alkyl halide ( preferably bromide or iodine )with metallic sodium in presence of dry ether to form symmetrical alkanes containing double the number of carbon atoms present in the alkyl halide. ","Thus, Wurtz reaction is a convenient method for the preparation of symmetrical alkanes (R-R), i.e alkanes containing even number of carbon atoms.","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn5.jpg","",null));
        queData.add(new QuestoionClass(6,"Wurtz- Fitting reaction","This reaction is a variation of Wurtz reaction and is used for preparing homologues of benzene by warming a mixture of an aryl halide and an alkyl halide with metallic sodium in presence of dry ether. For example","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn6.jpg","",null));
        queData.add(new QuestoionClass(7,"Reimer- Tiemann reaction","Treatment of phenol with chloroform in presence of aqueous sodium or potassium hydroxide at 340 K followed by hydrolysis of the resulting product gives 2- hydroxybenzaldehyde. This reaction is called Reimer-Tiemann reaction.","A small amount of p-hydroxybenzaldehyde is also formed.","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn7.jpg","",null));
        queData.add(new QuestoionClass(8,"Diazotisation reaction","The process of conversion of primary aromatic amines into its diazonium salt is called diazotization. Diazonium salts are important synthetic intermediates that can undergo coupling reactions to form azo dyes and electrophilic substitution reactions to introduce functional groups.","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn8.jpg","",null));
        // Number 9 is one of the entries that fills every text and image slot; all entries still
        // pass null as the final argument.
        queData.add(new QuestoionClass(9,"Esterification reaction","Alcohol react with carboxylic acid in presence of dry HCl gas or a few drops of conc. H2SO4 as catalyst to form esters. For example","This reaction which is slow and reversible is called esterification reaction. When dry HCl gas is used as a catalyst, the reaction is commonly known as Fischer-speier esterification.","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn9a.jpg","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn9b.jpg",null));
        queData.add(new QuestoionClass(10,"Wolff- kishner reduction","The reduction of aldehydes and ketones to the corresponding hydrocarbons by heating them with hydrazine and KOH or potassium tert-butoxide in a high boiling solvent such as ethylene glycol is called Wolff- kishner reduction.","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn10.jpg","",null));
        queData.add(new QuestoionClass(11,"Williamson synthesis","The reaction of alkyl halides with sodium alkoxide or sodium phenoxide to form ethers is called Williamson synthesis. For example","This is one of the best methods for the preparation of both simple and mixed ethers.","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn11a.jpg","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn11b.jpg",null));
        queData.add(new QuestoionClass(12,"Schotten- Baumann reaction","The process of benzoylation of compounds containing active hydrogen such as phenol, aniline, alcohol etc. with benzoyl chloride in the presence of aqueous NaoH is called Schotten-Baumann reaction.","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn12.jpg","",null));
        queData.add(new QuestoionClass(13,"Ullmann reaction","When iodobenzene is heated with copper powder in a sealed tube, diphenyl is produced. This reaction is called Ullmann reaction.","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn13a.jpg","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn13b.jpg",null));
        queData.add(new QuestoionClass(14,"Rosenmund reduction","The catalytic hydrogenation of acid chlorides allows the formation of aldehydes. Mechanism of the Rosenmund Reduction. Side products: The Pd catalyst must be poisoned, for example with BaSO4, because the untreated catalyst is too reactive and will give some overreduction.","The function of BaSo4 and S (quinoline)  is to poison the catalyst so that it does not allow the furthure reduction of  aldehydes thus produced to alcohols.","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn14a.jpg","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn14b.jpg",null));
        queData.add(new QuestoionClass(15,"Sandmeyer reaction","The conversion of benzenediazonium chloride to chlorobenzene, bromobenzene and benzonitrile on treatment with CuCl/HCl. CuBr/HBr or CuCN/KCN respectively is called sandmeyer reaction.","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn15a.jpg","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn15b.jpg",null));
        queData.add(new QuestoionClass(16,"Transesterification reaction","In a transesterification reaction an alcohol molecule and an ester molecule react in either the presence of an acid or base to form a new ester. Basically, one ester is transformed into another ester. ","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn16.jpg","",null));
        queData.add(new QuestoionClass(17,"Sabatier – Senderens reduction","The reduction of unsaturated hydrocarbons to the corresponding saturated hydrocarbons with hydrogen in presence of Rancy nickel as catalyst at 473-573 K is called Sabatier – Senderens reduction","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn17.jpg","",null));
        queData.add(new QuestoionClass(18,"Perkin reaction","The Perkin reaction involves the condensation of a carboxylic acid anhydride and an aldehyde in the presence of a weak base, often the sodium or potassium salt of the acid or triethylamine, to give unsaturated carboxylic acids. For example when benzeldehyde is heated with aceti anhydride in presence of sodium acetate the product thus formed on hydrolysis gives cinnamic acid. ","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn18.jpg","",null));
        queData.add(new QuestoionClass(19,"Kolbe reaction or Kolbe – Schmitt reaction","Kolbe–Schmitt reaction. The Kolbe–Schmitt reaction or Kolbe process (named after HermannKolbe and Rudolf Schmitt) is a carboxylation chemical reaction that proceeds by heating sodium phenoxide (the sodium salt of phenol) with carbon dioxide under pressure (100 atm, 125 °C), then treating the product with sulfuric acid .","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn19.jpg","",null));
        queData.add(new QuestoionClass(20,"Clemmensen reduction","Clemmensen reduction is a chemical reaction described as a reduction of ketones (or aldehydes) to alkanes using zinc amalgam and hydrochloric acid. This reaction is named after Erik ChristianClemmensen, a Danish chemist.","This reduction works better with ketones than with aldehydes.","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn20a.jpg","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn20b.jpg",null));
        queData.add(new QuestoionClass(21,"Claisen condensation","The self condensation of two molecules of an ester containing alpha -  hydrogens in presence of a strong base such as sodium ethoxide to form a β – keto ester is called claisen condensation.","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn21.jpg","",null));
        queData.add(new QuestoionClass(22,"Benzoin condensation","On heating with an ethanolic solution of KCN , two molecules of aromatic aldehydes undergo condensation to form benzoins. This reaction is called benzoin condensation.","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn22.jpg","",null));
        queData.add(new QuestoionClass(23,"Bouveault-Blanc reduction","The reduction of aldehydes , ketones or esters by means of sodium and alcohol or 1-b  utanol is called Bouveault-Blanc reduction.","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn23.jpg","",null));
        queData.add(new QuestoionClass(24,"Hunsdiecker reaction","The decomposition of the silver salt of a carboxylic acid with Br2  in refluxing CCl4   to  form   an alkyl or aryl bromide with one carbon less than the original acid  is called Hunsdiecker reaction.","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn24.jpg","",null));
        queData.add(new QuestoionClass(25,"Coupling reaction","An azo coupling is an organic reaction between a diazonium compound and another aromatic compound that produces an azo compound. In this electrophilic aromatic substitution reaction, the aryldiazonium cation is the electrophile and the activated arene is a nucleophile.","Coupling generally occurs at the p-position .","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn25.jpg","",null));
        queData.add(new QuestoionClass(26,"Decarboxylation reaction","The process of removal  of a molecule of co2 from a carboxylic acid is called decarboxylation. It is usually carried out by heating a carboxylic acid or its sodium salt with soda- lime at 630 K.","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn26.jpg","",null));
        queData.add(new QuestoionClass(27,"Etard reaction","The Étard Reaction is a chemical reaction that involves the direct oxidation of an aromatic or heterocyclic bound methyl group to an aldehyde using chromyl chloride. This reaction is usually performed to convert Toluene to Benzaldehyde.","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn27.jpg","",null));
        queData.add(new QuestoionClass(28,"Fitting reactions","This reaction is useful variation of Wurtz reaction.It involves the reaction between two molecules of an aryl halide with sodium metal in presence of dry ether to form a diaryl.","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn28.jpg","",null));
        queData.add(new QuestoionClass(29,"Friedel- Crafts alkylation","Benzene and other aromatic compounds react with alkyl halides in presence of anhydrous aluminium chloride to form alkylbenzenes.","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn29.jpg","",null));
        queData.add(new QuestoionClass(30,"Friedel- Craft acylation","Benzene and other aromatic compounds react with acid chlorides or anhydrides in presence of anhyd. AlCl3  to form ketones.","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn30a.jpg","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn30b.jpg",null));
        queData.add(new QuestoionClass(31,"Garbriel phthalimide synthesis","The Gabriel synthesis is an organic reaction used to convert an alkyl halide to a primary amine using phthalimide with base and followed by hydrazine. The reaction begins with the deprotonation of the phthalimide which then attacks the alkyl halide in an SN2 fashion to give an N-alkylphthalimide intermediate.","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn31.jpg","",null));
        queData.add(new QuestoionClass(32,"Gattermann reaction","The Gattermann reaction, (also known as the Gattermann salicylaldehyde synthesis) is a chemical reaction in which aromatic compounds are formylated by hydrogen cyanide in the presence of a Friedel–Crafts catalyst (e.g. AlCl3).","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn32.jpg","",null));
        queData.add(new QuestoionClass(33,"Gattermann – Koch reaction","It is a formylation reaction of benzene. In this reaction benzene is treated with CO and HCl in presence of AlCl₃ to form benzaldehyde. Mechanism:—. In first step, carbon of CO get protonated to form a species,which attack on the benzene ring to form carbocation intermediate. ","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn33.jpg","",null));
        queData.add(new QuestoionClass(34,"Grignard synthesis","The Grignard reaction (pronounced /ɡriɲar/) is an organometallic chemicalreaction in which alkyl, vinyl, or aryl-magnesium halides (Grignard reagents) add to a carbonyl group in an aldehyde or ketone. This reaction is an important tool for the formation of carbon–carbon bonds.","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn34.jpg","",null));
        // Numbers run from 1 to 35 with no gaps, in the same order the entries are added, so an
        // entry's number is its list position plus one.
        queData.add(new QuestoionClass(35,"Kolbe electrolytic reaction","In kolbe electrolysis,sodium salt of carboxylic acid are electrolysed to form alkanes. In this reaction carboxylate anion loses CO2 to form methyl free radical which subsequently form alkane. ","","G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Rxns/rxn35.jpg","",null));


        // The fragment is added in a transaction after the list is complete, so the list it
        // receives already holds all 35 entries.
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The activity and the list both go into the fragment's constructor. The fragment is
        // placed in the frmReactions container, and commit schedules the transaction rather than
        // running it at once. A recreated screen keeps the fragment that the system restored.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(R.id.frmReactions, new ReactionsFragment(Reactions.this,queData)).commit();
        }

    }

    /**
     * Only delegates to the superclass; this activity does no extra work when it comes back to the
     * foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Only delegates to the superclass; nothing here pauses or saves the ad views or the list.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * MultiDex.install runs right after the base context is attached, before onCreate. This lets
     * classes split across extra dex files load on platforms without native multidex support.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Back does not go to the default handler at all. Every press either shows the interstitial or
     * finishes the activity directly.
     */
    @Override
    public void onBackPressed() {
        // When the ad is ready it is shown and nothing else happens here. The screen closes later
        // through onAdClosed, and this branch leaves HomeActivity.rxnNo as it is. With no ad
        // ready, the counter is reset to 0 and the screen closes at once.
        if (mInterstitialAd.isLoaded()) { mInterstitialAd.show(); }
        else { HomeActivity.rxnNo = 0; finish(); }
    }

    /**
     * Handles only the Up arrow itself and passes every other menu item on, so a menu added later
     * would still reach the superclass.
     */
    @Override
    public boolean onOptionsItemSelected( MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Same choice as onBackPressed, so Up and Back behave the same way: show a ready
                // ad and let its close callback finish, or reset HomeActivity.rxnNo to 0 and
                // finish now.
                if (mInterstitialAd.isLoaded()) { mInterstitialAd.show(); }
                else { HomeActivity.rxnNo = 0; finish(); }
                // Returning true marks the Up tap as handled, so the superclass never gets it.
                return true;
        }
        // Any item other than android.R.id.home falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
