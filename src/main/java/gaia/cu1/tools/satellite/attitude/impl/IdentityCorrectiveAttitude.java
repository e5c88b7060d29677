/*
 * Returns the same shared identity quaternion (w = 1, zero vector part) for every time and gate,
 * so no correction is applied.
 */
package gaia.cu1.tools.satellite.attitude.impl;

import gaia.cu1.tools.numeric.algebra.Quaternion;
import gaia.cu1.tools.satellite.attitude.CorrectiveAttitude;

public class IdentityCorrectiveAttitude implements CorrectiveAttitude {

    private Quaternion identity = new Quaternion(0.0, 0.0, 0.0, 1.0);

    @Override
    public Quaternion getQuaternion(long tNs, short g) {
        return identity;
    }

}
