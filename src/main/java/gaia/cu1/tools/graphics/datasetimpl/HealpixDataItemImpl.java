/*
 * Wraps one HEALPix pixel as a plotted point, with the pixel's phi as x, its latitude as y, and
 * its value as z. The pixel id alone drives ordering and hashing.
 */
package gaia.cu1.tools.graphics.datasetimpl;

import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.graphics.dataset.HealpixDataItem;
import gaia.cu1.tools.graphics.dataset.XYDataItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HealpixDataItemImpl extends XYZDataItemImpl implements HealpixDataItem {
	
	private static final long serialVersionUID = 1L;

	private static final double HALF_PI = BasicParam.Nature.PI_CONSTANT * 0.5;
	private static final double PI = BasicParam.Nature.PI_CONSTANT; 
	
	private static Logger log = LoggerFactory.getLogger(HealpixDataItemImpl.class);
	
	protected long id;
	
	/** Default constructor.
	 * @param ang The angular position of the healpixel (theta, phi).
	 * @param id The number (int value) of the healpixel counting from 0 to +&#8734
	 * @param z the value at the position.
	 */
	public HealpixDataItemImpl (double[] ang, long id, double z) {
		super();
		this.id = id;
		this.z = z;
		// ang must hold theta then phi. A null or too short array is rethrown as
		// IllegalArgumentException, keeping the cause. Example: theta 0 gives y = pi/2, and theta
		// pi/2 gives y = 0.
		try {
			// theta (colatitude) is converted to latitude
			this.y = -ang[0] + HALF_PI;
			this.x = ang[1];
		} catch (Exception e) {
			throw new IllegalArgumentException(
					"Cannot recover angular position from the input pixel id.",
					e);
		}
	}

	@Override
	public long getHealpixId() {
		return this.id;
	}

	@Override
	public void setHealpixId(long id) {
		this.id = id;
	}
	
	@Override
	public int compareTo(XYDataItem o) {
		if(this == o){
		   return 0;
		}
		// o must be a HealpixDataItem, or a ClassCastException is thrown. Items sort by ascending
		// pixel id, so two items in the same pixel compare as 0 whatever their values.
		HealpixDataItem tmp = (HealpixDataItem) o;
		double compare = (this.getHealpixId() - tmp.getHealpixId());
		if (compare > 0){
		   return 1;
		} else if (compare < 0){
		   return -1;
		} else {
		   return 0;
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only id is hashed, with its upper 32 bits folded into the lower ones.
		result = prime * result + (int) (id ^ (id >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The inherited equality check must pass before the pixel ids are compared.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		HealpixDataItemImpl other = (HealpixDataItemImpl) obj;
		if (id != other.id)
			return false;
		return true;
	}
	
}
