/*
 * Holds one object's ephemeris at a single time: an object id, a time, three position coefficient
 * arrays (x, y, z) and three velocity coefficient arrays (vx, vy, vz), plus separate counts of
 * position and velocity coefficients. An instance can be built empty, from explicit arrays, or
 * filled from a GaiaTable through GaiaRootPersistanceManager. Only the array constructor derives
 * the counts from the arrays. The array setters leave the counts unchanged, so setNCoef has to be
 * called again when arrays of another length are stored. toString reads all six arrays and needs
 * every one of them set.
 */
package gaia.cu1.tools.test.dmimpl;

import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu1.tools.dmimpl.GaiaRootPersistanceManager;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.test.dm.Ephemeris;
import gaia.cu1.tools.test.dm.EphemerisBase;

public class EphemerisImpl extends GaiaRootImpl implements EphemerisBase, Ephemeris {
    private static final long serialVersionUID = -8980986170701013432L;

    private int objectId;
    private long time;
    
    private short nPosCoef; 
    private short nVelCoef; 
    
    /**
     * All six arrays stay null after the default constructor until a setter or table population
     * assigns them; toString throws NullPointerException while any of them is null.
     */
    private double x[] = null;
    private double y[] = null;
    private double z[] = null;
    private double vx[] = null;
    private double vy[] = null;
    private double vz[] = null;
    
    public EphemerisImpl() {
        super();
    }
    
    public EphemerisImpl( int objectId, long time, 
            double[] x, double[] y, double[] z, double[] vx, double[] vy, double[] vz ) {
        super();
        setObjectId( objectId );
        setTime( time );
        
        // Counts come from the x and vx lengths; a null x or vx throws NullPointerException here,
        // before the assertions run. The cast to short wraps lengths above 32767, so a length of
        // 40000 is stored as -25536.
        short Npos = (short) x.length;
        short Nvel = (short) vx.length;
        
        // Verify that x, y, z have the same length
        assert ( x.length == y.length && y.length == z.length );
        // Verify that vx, vy, vz have the same length
        assert ( vx.length == vy.length && vy.length == vz.length );

        // The arrays are stored as the caller's own references, so later changes the caller makes
        // to them show through the getters.
        setNCoef( Npos, Nvel );
        setX(  x  );
        setY(  y  );
        setZ(  z  );
        setVx( vx );
        setVy( vy );
        setVz( vz );
    }
    
    /**
     * A GaiaException from population is only printed, so the constructor still returns normally,
     * with whatever fields were set before the failure.
     */
    public EphemerisImpl(GaiaTable tab) {
        super();
        try {
            GaiaRootPersistanceManager.populate(this, tab);
        } catch (GaiaException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    @Override
    public int getObjectId() {
        return objectId;
    }

    @Override
    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public long getTime() {
        return time;
    }
    
    /**
     * Both counts are set together and are kept apart from the arrays; no method checks them
     * against the array lengths.
     */
    @Override
    public void setNCoef( short nPosCoef, short nVelCoef ) {
        this.nPosCoef = nPosCoef;
        this.nVelCoef = nVelCoef;
    }
    
    @Override
    public short getNPosCoef() {
        return this.nPosCoef;
    }
    
    @Override
    public short getNVelCoef() {
        return this.nVelCoef;
    }
    
    @Override
    public void setX( double[] x ) { this.x = x; }

    @Override
    public void setVx( double[] vx ) { this.vx = vx; } 
    
    @Override
    public double[] getX() { return x; }

    @Override
    public double[] getVx() { return vx; } 

    @Override
    public void setY( double[] y ) { this.y = y; }

    @Override
    public void setVy( double[] vy ) { this.vy = vy; }

    @Override
    public double[] getY() { return y; }

    @Override
    public double[] getVy() { return vy; }

    @Override
    public void setZ( double[] z ) { this.z = z; }
        
    @Override
    public void setVz(  double[] vz )  { this.vz = vz; }
    
    @Override
    public double[] getZ() { return z; }

    @Override
    public double[] getVz() { return vz; }


    public String toString() {

        // This method assumes that x, y, z are set
        // This method assumes that vx, vy, vz are set

        StringBuffer ephemString = new StringBuffer();

        // Header fields are appended with no separator between them, giving for example
        // "objectId=7time=100nPosCoef=3nVelCoef=3".
        ephemString.append("Ehpemeris ")
               .append("objectId=")       .append( objectId   )
               .append( "time="   )       .append( time       )
               .append( "nPosCoef=" )     .append( nPosCoef    )
               .append( "nVelCoef=" )     .append( nVelCoef    );
        
        // Each loop runs over its array's own length, not over nPosCoef or nVelCoef, so the output
        // shows every stored element even when the counts differ.
        for ( int i=0; i<x.length; i++ ) {
            ephemString.append(" x["      +i+"]="    )
                       .append( x[i] );
        }
        for ( int i=0; i<y.length; i++ ) {
            ephemString.append(" y["      +i+"]="    )
                     .append( y[i] );
        }
        for ( int i=0; i<z.length; i++ ) {
            ephemString.append(" z["      +i+"]="    )
                       .append( z[i]       );
        }
        for ( int i=0; i<vx.length; i++ ) {
            ephemString.append(" vx["      +i+"]="    )
                       .append( vx[i]     );
        }
        for ( int i=0; i<vy.length; i++ ) {
            ephemString.append(" vy["      +i+"]="    )
                       .append( vy[i]     );
        }
        for ( int i=0; i<vz.length; i++ ) {
            ephemString.append(" vz["      +i+"]="    )
                       .append( vz[i]     );
        }
        
        return ephemString.toString();
    }
    
}
