/*
 * Six operator nodes each evaluate their first child arithmetically, cast the result to long and
 * pass it to the matching NanoSecs conversion. Each class offers a no-argument constructor and one
 * that attaches a single operand as child.
 */
package gaia.cu1.tools.coreselect;

import gaia.cu1.tools.time.NanoSecs;

/**
 * Time related functions.
 */
public interface TimeFunc {
  class Secs extends BaseOperatorNode {
    Secs() {}

    /**
     * Attaches the operand as the child that evalArith reads.
     */
    Secs(OpNode c) {
      addChild(c);
    }

    @Override
    public double evalArith() {
      // The cast truncates toward zero (2.9 gives 2, -2.9 gives -2), NaN gives 0, and out-of-range
      // values clamp to the long limits.
      return NanoSecs.asSecs((long) ch[0].evalArith());
    }
  }

  class Mins extends BaseOperatorNode {
    Mins() {}
    
    Mins(OpNode c) {
      addChild(c);
    }

    @Override
    public double evalArith() {
      return NanoSecs.asMins((long) ch[0].evalArith());
    }
  }

  class Hours extends BaseOperatorNode {
    Hours() {}

    Hours(OpNode c) {
      addChild(c);
    }

    @Override
    public double evalArith() {
      return NanoSecs.asHours((long) ch[0].evalArith());
    }
  }

  class Revs extends BaseOperatorNode {
    Revs() {}

    Revs(OpNode c) {
      addChild(c);
    }

    @Override
    public double evalArith() {
      return NanoSecs.asRevs((long) ch[0].evalArith());
    }
  }

  class Days extends BaseOperatorNode {
    Days() {}

    Days(OpNode c) {
      addChild(c);
    }
    
    @Override
    public double evalArith() {
      return NanoSecs.asDays((long) ch[0].evalArith());
    }
  }

  class Julianyears extends BaseOperatorNode {
    Julianyears() {}
    
    Julianyears(OpNode c) {
      addChild(c);
    }

    @Override
    public double evalArith() {
      // The same truncation as in Secs drops any fractional input before conversion.
      return NanoSecs.asJulianYears((long) ch[0].evalArith());
    }
  }
}
