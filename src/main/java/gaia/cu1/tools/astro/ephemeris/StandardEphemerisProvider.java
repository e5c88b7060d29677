package gaia.cu1.tools.astro.ephemeris;

import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.Body;
import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.EphemerisData;
import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.SpacecraftEphemeris;
import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.SsoEphemeris;
import gaia.cu1.tools.data.DataReloadedEvent;
import gaia.cu1.tools.data.DataReloaderObservable;
import gaia.cu1.tools.data.DataReloaderObserver;
import gaia.cu1.tools.data.GenericDataProvider;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The <code>StandardEphemerisProvider</code> provides access to bodies ephemerides.
 * 
 */
public class StandardEphemerisProvider implements EphemerisProvider {

    protected static Logger logger = LoggerFactory.getLogger(StandardEphemerisProvider.class);

    /** A local cache of ephemerides for the previously requested bodies **/
    private Map<Body, Ephemeris> ephemMap = new EnumMap<Body, Ephemeris>(Body.class);
    
    private Map<Body, EphemerisData> dataMap = new EnumMap<Body, EphemerisData>(Body.class);
    
    private List<Body> currentBodies;

    private GenericDataProvider genericDataProvider = null;

    private DataReloaderObservable observable = new DataReloaderObservable();

    /**
     * Returns the list of bodies for which ephemerides is available, i.e. the bodies
     * for which an ephemeris can be constructed from <code>EphemerisData</code>. It
     * could happen that for a body there are two or more <code>EphemerisData</code>: in
     * this case the one with highest <code>solutionId</code> will be selected. If two or
     * more <code>EphemerisData</code> have the same <code>Body</code> and the same
     * <code>solutionId</code>, the body is not included in the list.
     * 
     * @return the bodies
     * @throws GaiaException if any error occurs
     * 
     * @see EphemerisProvider#getAvailableBodies()
     */
    @Override
    public synchronized List<Body> getAvailableBodies() throws GaiaException {

        // The list is built once, on the first call, by trying every Body. Any exception marks
        // that body unavailable. As a side effect, the ephemeris cache is filled for each body
        // that is available.
        if (this.currentBodies == null) {

            this.currentBodies = new ArrayList<Body>();
            for (Body b : Body.values()) {
                try {
                    getEphemeris(b);
                } catch (Exception e) {
                    logger.info("No ephemeris available for body " + b);
                    continue;
                }
                
                this.currentBodies.add(b);
                
            }
        }
        
        return this.currentBodies;
    }
    
    /**
     * Get the Ephemeris for a given Body.
     * 
     * @param body the body to search for
     * @return the Ephemeris
     * @throws GaiaException if any error occurs
     * 
     * @see EphemerisProvider#getEphemeris(gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.Body)
     */
    @Override
    public synchronized Ephemeris getEphemeris(Body body) throws GaiaException {

        // Only successful constructions are cached, so a body that failed is retried on its next
        // request.
        Ephemeris ep = this.ephemMap.get(body);

        if (ep == null) {
            ep = constructEphemeris(body);
            logger.trace("Contructed ephemeris for body " + body + " using solutionid=" + ep.getSolutionId());
            this.ephemMap.put(body, ep);
        }

        // The input data is recorded on every call, cache hits included. The entry is the dataset
        // chosen when the ephemeris was built.
        InputDataTracker.recordInputDataUsed(this.dataMap.get(body));
        
        return ep;
    }

    /**
     * Setter method to set the Generic Data Provider.
     * @param genericDataProvider the data provider to load the ephemeris data from
     */
    public void setGenericDataProvider(GenericDataProvider genericDataProvider) {
        this.genericDataProvider = genericDataProvider;
    }

    /**
     * Construct an Ephemeris for a give Body. If several data sets exist for the body,
     * the one with the highest Solution ID is used.
     * 
     * @param body the body to search for
     * @return the Ephemeris
     * @throws GaiaException if any error occurs
     */
    protected synchronized Ephemeris constructEphemeris(Body body) throws GaiaException {
        
        // The provider is fetched from GaiaFactory only when none was set through the setter.
        loadGenericProvider();

        // GAIA is built from SpacecraftEphemeris data and every other body from SsoEphemeris data.
        if (body.equals(Body.GAIA)) {
            return constructGaiaEphemeris();
        } else {
            return constructSsoEphemeris(body);
        }

    }

    /*
     * Constructs an Ephemeris for GAIA
     */
    private synchronized Ephemeris constructGaiaEphemeris() throws GaiaException {

        logger.trace("Loading data from genericDataProvider...");
        Collection<SpacecraftEphemeris> ephemData = this.genericDataProvider
                .loadData(SpacecraftEphemeris.class);

        List<SpacecraftEphemeris> sEList = new ArrayList<SpacecraftEphemeris>(ephemData.size());
        
        // A single non-GAIA SpacecraftEphemeris fails the whole GAIA lookup.
        for (SpacecraftEphemeris e : ephemData) {
            if (!e.getBody().equals(Body.GAIA)){
                throw new GaiaException("Expected body to be GAIA when generating a GaiaEphemeris, but was"
                        +e.getBody());
            } else {
                sEList.add(e);
            }
        }
        
        

        if (sEList.isEmpty()) {
            throw new GaiaDataAccessException("Couldn't find Gaia Ephemeris data");
        }
        
        // Several datasets must all have distinct solution IDs. For example, IDs {5, 5} fail,
        // while {3, 7} sort so that 7 is picked.
        if (sEList.size()>1){
            logger.warn("Ambiguity: there are "+sEList.size()+" objects of type "
                    +Body.GAIA+" in input dataset. They will be sorted by SolutionId."
                            );
            Set<Long> hs = new HashSet<Long>(ephemData.size());
            for (SpacecraftEphemeris e : ephemData){
                hs.add(e.getSolutionId());
            }
            if (hs.size()<sEList.size()){
                throw new GaiaException("Ambiguity: there are "+sEList.size()+" objects of type "
                        +Body.GAIA+" in input dataset and they have the same SolutionId");
            } else {
                // Sort by solution id, so that we can pick one and log it later on
                Collections.sort(sEList, new Comparator<SpacecraftEphemeris>() {

                    @Override
                    public int compare(SpacecraftEphemeris f1, SpacecraftEphemeris f2) {
                        return Long.compare(f1.getSolutionId(), f2.getSolutionId());
                    }
                });
            }
        }
        
        // Pick the one with the highest solution id
        SpacecraftEphemeris epc = sEList.get(sEList.size() - 1);
        
        // This is stored before the spatial ephemeris is created, so if creation fails the entry
        // stays here while ephemMap gets nothing.
        this.dataMap.put(Body.GAIA, epc);

        ChebyshevSpatialEphemeris spatialEphemeris = ChebyshevSpatialEphemerisFactory
                .createInstanceFromDm(epc);

        // Create the ephemeris
        StandardGaiaEphemeris ep = new StandardGaiaEphemeris();
        ep.setSpatialEphemeris(spatialEphemeris);

        return ep;

    }

    /*
     * Loads the generic data provider if necessary
     */
    private void loadGenericProvider() throws GaiaException {

        if (this.genericDataProvider == null) {
            this.genericDataProvider = GaiaFactory.getGenericDataProvider();
        }

    }

    /*
     * Constructs an ephemeris for the given body
     */
    private synchronized Ephemeris constructSsoEphemeris(Body body) throws GaiaException {

        if (body.equals(Body.GAIA)) {
            throw new GaiaException(
                    "Should not expect the Body to be GAIA when constructing an SSO Ephemeris");
        }

        // All SSO data is loaded for every request. A GAIA entry anywhere in it fails the lookup
        // for every body.
        Collection<SsoEphemeris> ephemData = this.genericDataProvider
                .loadData(SsoEphemeris.class);

        List<SsoEphemeris> eDList = new ArrayList<SsoEphemeris>(ephemData.size());
        
        for (SsoEphemeris e : ephemData) {
            if (e.getBody().equals(Body.GAIA)) {
                throw new GaiaException("The body is GAIA but should not be present in input SsoEphemeris data");
            }
            if (e.getBody().equals(body)) {
               eDList.add(e);
            }
        }
        
        if (eDList.isEmpty()) {
            throw new GaiaDataAccessException("Couldn't find Ephemeris data for " + body);
        }

        if (eDList.size()>1){
            logger.warn("Ambiguity: there are "+eDList.size()+" objects of type "
                    +body+" in input dataset"
                            );
            // Duplicate solution IDs are counted only among this body's datasets.
            Set<Long> hs = new HashSet<Long>(ephemData.size());
            for (SsoEphemeris e : eDList){
                hs.add(e.getSolutionId());
            }
            if (hs.size()<eDList.size()){
                throw new GaiaException("Ambiguity: there are "+eDList.size()+" objects of type "
                        +body+" in input dataset and they have the same SolutionId");
            } else {
                // Sort by solution id, so that we can pick one and log it later on
                Collections.sort(eDList, new Comparator<EphemerisData>() {

                    @Override
                    public int compare(EphemerisData f1, EphemerisData f2) {
                        return Long.compare(f1.getSolutionId(), f2.getSolutionId());
                    }
                });
            }
        }
        
        // Pick the one with the highest solution id
        EphemerisData epc = eDList.get(eDList.size() - 1);
        
        this.dataMap.put(body, epc);

        ChebyshevSpatialEphemeris spatialEphemeris = ChebyshevSpatialEphemerisFactory
                .createInstanceFromDm(epc);

        // Create the ephemeris
        StandardSolarSystemObjectEphemeris ep = new StandardSolarSystemObjectEphemeris();
        ep.setSpatialEphemeris(spatialEphemeris);

        return ep;
    }
    
    @Override
    public void reset() {
        
    }
    
    /**
     * Reload data from the underlying input data
     * @throws GaiaException if any error occurs
     */
    @Override
    public void reloadData() throws GaiaException {
        
        logger.trace("Reloading StandardEphemeris data..");
        
        // Built ephemerides are dropped so the next request rebuilds them from the new provider. A
        // provider set through the setter is replaced too.
        this.ephemMap = new EnumMap<Body, Ephemeris>(Body.class);      
        this.currentBodies = null;
        this.genericDataProvider = GaiaFactory.getGenericDataProvider();
        
        this.observable.dataReloaded(new DataReloadedEvent());
        
    }
    
    /**
     * Register an observer
     * @param obs observer to register 
     * @see gaia.cu1.tools.data.DataReloaderObservable#registerObserver(DataReloaderObserver)
     */
    @Override 
    public boolean registerObserver(DataReloaderObserver obs){
        return this.observable.registerObserver(obs);
    }

    /**
     * Unregister an observer
     * @param obs observer to unregister 
     * @see gaia.cu1.tools.data.DataReloaderObservable#unregisterObserver(DataReloaderObserver)
     */
    @Override 
    public boolean unregisterObserver(DataReloaderObserver obs){
        return this.observable.unregisterObserver(obs);
    }
    
    
}
