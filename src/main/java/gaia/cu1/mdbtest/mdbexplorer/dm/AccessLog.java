package gaia.cu1.mdbtest.mdbexplorer.dm;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Log entry made of three strings: user, time and purpose. time is a plain String rather than a
 * GaiaTime, so its format is whatever callers write and the type gives no time checks.
 */
@SuppressWarnings({"all"})
public   interface AccessLog extends GaiaRoot {
    
    /**
     * DM version class
     */
    public static final Class<?> dmVersionClass = MdbTestDmVersion.class;

    /**
     * Getter of property user encoded as java.lang.String
     * @return Returns the user.
     */
    public String getUser();
    /**
     * Setter of property user encoded as java.lang.String
     * @param user the user to set.
     */
    public void setUser(String  user);

    /**
     * Getter of property time encoded as java.lang.String
     * @return Returns the time.
     */
    public String getTime();
    /**
     * Setter of property time encoded as java.lang.String
     * @param time the time to set.
     */
    public void setTime(String  time);

    /**
     * Getter of property purpose encoded as java.lang.String
     * @return Returns the purpose.
     */
    public String getPurpose();
    /**
     * Setter of property purpose encoded as java.lang.String
     * @param purpose the purpose to set.
     */
    public void setPurpose(String  purpose);

    /** {@inheritDoc} */
    public       Map<String, Double>  getParamMinValues();

    /** {@inheritDoc} */
    public       Map<String, Double>  getParamMaxValues();

    /** {@inheritDoc} */
    public      Map<String, Double>  getParamOutOfRangeValues();

    /** {@inheritDoc} */
    public      void fillWithRandomValues();

} // AccessLog
