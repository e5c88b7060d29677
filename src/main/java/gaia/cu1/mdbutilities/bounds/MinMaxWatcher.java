package gaia.cu1.mdbutilities.bounds;

/**
 * Class which will be used during the generation of the bounds to record the bound minimum and maximum value.
 *
 */
public class MinMaxWatcher {

  private Long boundMin = null;
  private Long boundMax = null;
  
  /**
   * Presenting the class next candidate to be an id
   * @param boundValue the given value
   */
  public void observeValue(long boundValue){
    // The first value sets both min and max; until then both stay null.
    if (boundMin == null){
      boundMin = boundValue;
    } else if (boundMin > boundValue) {
      boundMin = boundValue;
    }
    
    if (boundMax == null){
      boundMax = boundValue;
    } else if (boundMax < boundValue) {
      boundMax = boundValue;
    }
  }
  
  /**
   * Returns at the end of the read maximum value for the bounds. 
   * @return the maximum bounds id
   */
  public Long getBoundMax() {
    return boundMax;
  }
  
  /**
   * Returns at the end of the read minimum value for the bounds. 
   * @return the minimum bounds Id
   */
  public Long getBoundMin() {
    return boundMin;
  }
  
}
