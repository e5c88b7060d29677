package gaia.cu1.tools.coreselect;

import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.numeric.algebra.GVector2d;

/**
 * Interface covering region operators.
 */
public interface RegionFunc {

  /** LOGIC Base operators. */
  static class LogicBaseOperatorNode extends BaseOperatorNode {
    /** Default ctor. */
    public LogicBaseOperatorNode() {
      // Region nodes answer through evalLogic, so they are flagged as non-arithmetic.
      isArith = false;
    }
  }

  /**
   * Having a list of [x, y, x', y'] arguments which define 2 points, return
   * true if the points are equal once x, y, x', y' are rounded to the nearest
   * integer, else return false.
   */
  static class Point extends LogicBaseOperatorNode {
    Point() {}

    @Override
    public boolean evalLogic() {
      // Math.round rounds halves up, so 1.4 and 0.6 both become 1 and match, while −2.5 becomes
      // −2.
      double x = ch[0].evalArith();
      double y = ch[1].evalArith();
      double xp = ch[2].evalArith();
      double yp = ch[3].evalArith();
      // then compute if x, y, ~x, ~y are within a radius of accuracy as
      // defined by +- 0.5
      return Math.round(x) == Math.round(xp) &&
          Math.round(y) == Math.round(yp);
    }
  }

  /**
   * Binary evaluation of whether a point lies on the line through the 2 points
   * (x_1, y_1) and (x_2, y_2), written in the form y=mx+b.
   * <p>
   * Arguments: [x1, y1, x2, y2, x, y].
   */
  static class Line extends LogicBaseOperatorNode {
    Line() {}

    @Override
    public boolean evalLogic() {
      double x1 = ch[0].evalArith();
      double y1 = ch[1].evalArith();
      double x2 = ch[2].evalArith();
      double y2 = ch[3].evalArith();
      double xp = ch[4].evalArith();
      double yp = ch[5].evalArith();
      // A vertical segment has no finite slope.
      if (x1 == x2) {
        // A vertical line needs an exact x match.
        return (xp == x1);
      } else {
        // Example: through (0, 0) and (2, 4), m = 2 and b = 0, so (1, 2) lies on the line.
        double m = (y1 - y2) / (x1 - x2);
        double b = y1 - m * x1;
        return Util.isClose(yp, m * xp + b, -0.5);
      }
    }
  }

  /**
   * Given 5 arguments [x, y, radius, x', y'], returns true if the point
   * (x', y') lies inside the disk of the given radius centred at (x, y).
   */
  static class Circle extends LogicBaseOperatorNode {
    Circle() {}

    @Override
    public boolean evalLogic() {
      // μ[xo, yo, r, x, y] where xo, yo are centre coordinates, r is the radius
      // and x, y are coordinates to classify whether it is inside or not
      // the circle
      double x = ch[0].evalArith();
      double y = ch[1].evalArith();
      double radius = ch[2].evalArith();
      double rawx = ch[3].evalArith();
      double rawy = ch[4].evalArith();

      // Work in offsets from the centre. Comparing squared lengths avoids a square root and counts
      // the rim as inside. For centre (0, 0), r = 5 and point (3, 4): 25 ≤ 25 is true.
      rawx -= x;
      rawy -= y;
      // This can be simplified as follows:
      // c(x', y', x, y, r) = c1 + c2 <= r^2 where c1 = (x-x')^2 and
      // c2 = (y-y')^2.
      return (rawx * rawx + rawy * rawy <= radius * radius);
    }
  }

  /**
   * If the point at [4] [5] lies within the range radius1..radius2 from the
   * point at [0] [1] then return true.
   */
  static class Annulus extends LogicBaseOperatorNode {
    Annulus() {}

    @Override
    public boolean evalLogic() {
      // μ[xo, yo, r1, r2, x, y] where xo, yo are centre coordinates, r1, r2
      // are the radii of the annulus, and x, y are coordinates to classify
      // whether it is inside or not the annulus
      double x = ch[0].evalArith();
      double y = ch[1].evalArith();
      double radius1 = ch[2].evalArith();
      double radius2 = ch[3].evalArith();
      double rawx = ch[4].evalArith();
      double rawy = ch[5].evalArith();

      rawx -= x;
      rawy -= y;
      double dist2 = rawx * rawx + rawy * rawy;
      // Both rims are inclusive. Radii are squared, so their sign is ignored; if radius1 > radius2
      // no point matches. Example: r1 = 1, r2 = 2 and point (1, 1) gives dist2 = 2, inside.
      return (dist2 >= radius1 * radius1 && dist2 <= radius2 * radius2);
    }
  }

  /** @see Annulus */
  static class Ring extends Annulus {}

  /**
   * Given 7 arguments [xo, yo, xhalf, yhalf, phi, x, y], returns true if the
   * point (x, y) lies inside the ellipse centred at (xo, yo) with half axes
   * xhalf, yhalf, rotated by phi degrees.
   */
  static class Ellipse extends LogicBaseOperatorNode {
    Ellipse() {}

    protected boolean isInside(
        double x, double y, double xHalf, double yHalf, double phi, double rawx,
        double rawy) {

      rawx -= x;
      rawy -= y;
      if (phi != 0) {
        double sinPhi = Math.sin(phi);
        double cosPhi = Math.cos(phi);
        // rawx is overwritten first, so its old value is kept for rawy. The pair rotates the
        // offset by −phi into the ellipse frame.
        final double oldRawx = rawx;
        rawx = oldRawx * cosPhi + rawy * sinPhi;
        rawy = -oldRawx * sinPhi + rawy * cosPhi;
      }
      // A zero half axis gives an infinite or NaN term, so the test is then always false.
      return (rawx * rawx / (xHalf * xHalf) + rawy * rawy / (yHalf * yHalf) <= 1);
    }

    @Override
    public boolean evalLogic() {
      // Angles arrive in degrees; isInside expects radians.
      return isInside(
          ch[0].evalArith(), // xo
          ch[1].evalArith(), // yo
          ch[2].evalArith(), // xhalf
          ch[3].evalArith(), // yhalf
          GMath.degToRad(ch[4].evalArith()), // theta
          ch[5].evalArith(), // x
          ch[6].evalArith()); // y
    }
  }

  /**
   * Inner and outer ellipses. NB: must be flipped logic!
   */
  static class Elliptannulus extends Ellipse {
    Elliptannulus() {}

    @Override
    public boolean evalLogic() {

      // Inner and outer ellipses. NB: must be flipped logic
      final double x = ch[0].evalArith();
      final double y = ch[1].evalArith();
      final double xhalfInner = ch[2].evalArith();
      final double yhalfInner = ch[3].evalArith();
      final double xhalfOuter = ch[4].evalArith();
      final double yhalfOuter = ch[5].evalArith();
      final double rotAngInner = ch[6].evalArith();
      final double rotAngOuter = ch[7].evalArith();
      // Arguments are [x, y, xInner, yInner, xOuter, yOuter, angInner, angOuter, px, py]. Each
      // ellipse keeps its own rotation.
      final double rawX = ch[8].evalArith();
      final double rawY = ch[9].evalArith();

      // What happens if the angles are different between the two?
      return isInside(
          x, y,
          xhalfOuter, yhalfOuter,
          GMath.degToRad(rotAngOuter), rawX, rawY)
          && !isInside(
              x, y, xhalfInner, yhalfInner,
              GMath.degToRad(rotAngInner), rawX, rawY);
    }
  }

  /** See {@link Elliptannulus} */
  static class Elliptring extends Elliptannulus {}

  /**
   * Returns true if a point lies inside a box. Arguments
   * [x, y, xHalf, yHalf, theta, x', y']: (x, y) is the centre of the box,
   * xHalf and yHalf its half widths, theta its rotation in degrees and
   * (x', y') the point to classify.
   */
  static class Box extends LogicBaseOperatorNode {
    Box() {}

    @Override
    public boolean evalLogic() {
      // μ[x, y, xHalf, yHalf, Θ, x', y']
      double x = ch[0].evalArith();
      double y = ch[1].evalArith();
      double xHalf = ch[2].evalArith();
      double yHalf = ch[3].evalArith();
      double phi = GMath.degToRad(ch[4].evalArith());
      double rawx = ch[5].evalArith();
      double rawy = ch[6].evalArith();

      rawx -= x;
      rawy -= y;
      // apply rotation if needed
      if (phi != 0) {
        double sinPhi = Math.sin(phi);
        double cosPhi = Math.cos(phi);
        final double oldRawx = rawx;
        // This rotates the offset by −phi into the box frame; oldRawx keeps rawx for the second
        // line.
        rawx = oldRawx * cosPhi + rawy * sinPhi;
        rawy = -oldRawx * sinPhi + rawy * cosPhi;
      }
      // finally
      return (Math.abs(rawx) <= xHalf && Math.abs(rawy) <= yHalf);
    }
  }

  /**
   * Box region from the corner is easier to use than centring, useful
   * when the precise corner positions need to be definitively known. If a
   * polygon is needed use the Polygon method instead.
   */
  static class Rectangle extends LogicBaseOperatorNode {
    Rectangle() {}

    @Override
    public boolean evalLogic() {
      double x0 = ch[0].evalArith();
      double y0 = ch[1].evalArith();
      double x1 = ch[2].evalArith();
      double y1 = ch[3].evalArith();
      double phi = GMath.degToRad(ch[4].evalArith());
      double rawx = ch[5].evalArith();
      double rawy = ch[6].evalArith();

      // The rotation is about the first corner. The far corner is taken as an offset in the
      // rotated frame and is not itself rotated. Example: corners (1, 1) and (3, 2) with phi = 0
      // accept (2, 1.5), since the offset (1, 0.5) lies in [0, 2]×[0, 1].
      rawx -= x0;
      rawy -= y0;
      // apply rotation if needed
      if (phi != 0) {
        double sinPhi = Math.sin(phi);
        double cosPhi = Math.cos(phi);
        final double oldRawx = rawx;
        rawx = oldRawx * cosPhi + rawy * sinPhi;
        rawy = -oldRawx * sinPhi + rawy * cosPhi;
      }
      x1 -= x0;
      y1 -= y0;
      // finally
      return (rawx >= 0 && rawx <= x1 && rawy >= 0 && rawy <= y1);
    }
  }

  /**
   * The boundaries of a diamond. Arguments:
   * {center-x, center-y, radius-x, radius-y, angle, x, y }
   */
  static class Diamond extends LogicBaseOperatorNode {
    Diamond() {}

    @Override
    public boolean evalLogic() {
      double x = ch[0].evalArith();
      double y = ch[1].evalArith();
      double xHalf = ch[2].evalArith();
      double yHalf = ch[3].evalArith();
      double phi = GMath.degToRad(ch[4].evalArith());
      double rawx = ch[5].evalArith();
      double rawy = ch[6].evalArith();

      rawx -= x;
      rawy -= y;
      // apply rotation if needed
      if (phi != 0) {
        double sinPhi = Math.sin(phi);
        double cosPhi = Math.cos(phi);
        final double oldRawx = rawx;
        rawx = oldRawx * cosPhi + rawy * sinPhi;
        rawy = -oldRawx * sinPhi + rawy * cosPhi;
      }
      // finally
      if (xHalf == 0) {
        // A zero x half width accepts every point.
        return true;
      } else {
        // The edge is |y| = yHalf·(1 − |x|/xHalf); past |x| = xHalf the bound is negative, so no
        // extra x check is needed. Example: xHalf = 2, yHalf = 1 and point (1, 0.5) gives 0.5 ≤
        // 0.5, inside.
        return (Math.abs(rawy) <= -yHalf / xHalf * Math.abs(rawx) + yHalf);
      }
    }
  }

  /**
   * @see Diamond
   */
  static class Rhombus extends Diamond {}

  /**
   * Sector centred at (x, y) between a start and an end angle given in
   * degrees. Arguments: {x, y, start angle, end angle, x', y'}. Both angles
   * are normalised to [-180, 180]; if the start angle is greater than the end
   * angle the sector wraps around 180 degrees.
   */
  static class Sector extends LogicBaseOperatorNode {
    Sector() {}

    /**
     * normalise angle between minus 180 and + 180, returned in radians
     */
    private double normAng(double ang) {
      // The IEEE remainder rounds the quotient to nearest, so 270 becomes −90.
      double norm = Math.IEEEremainder(ang, 360.0);
      if (norm > 180.0) {
        norm -= 360.0;
      } else if (norm < -180.0) {
        norm += 360.0;
      }
      return (GMath.degToRad(norm));
    }

    @Override
    public boolean evalLogic() {
      double x = ch[0].evalArith();
      double y = ch[1].evalArith();
      double phi1 = normAng(ch[2].evalArith());
      double phi2 = normAng(ch[3].evalArith());
      double rawx = ch[4].evalArith();
      double rawy = ch[5].evalArith();

      rawx -= x;
      rawy -= y;
      // The centre is accepted outright because atan2(0, 0) gives an angle of no meaning.
      if (rawx == 0 && rawy == 0) {
        return true;
      }

      // The atan2 function takes care of the sign of rawx and
      // rawy to compute the arctangent.
      double phi = Math.atan2(rawy, rawx);
      // if not twisted,
      if (phi1 <= phi2) {
        return (phi1 <= phi && phi2 >= phi);
      } else {
        // if twisted, from the start angle through 180 degrees to the end angle
        return (phi >= phi1 || phi <= phi2);
      }
    }
  }

  /**
   * Pie-region or selection - to be used in conjunction with an inner and outer
   * radius region to form an annular pie-shaped region.
   *
   * @see Sector
   */
  static class Pie extends Sector {}

  /**
   * Generic polygon given by its vertices. The evaluation takes an even number
   * of at least 8 arguments: the x, y coordinates of the vertices followed by
   * the x, y coordinates of the point to test.
   */
  static class Polygon extends LogicBaseOperatorNode {

    private int N; // number of points in the polygon
    private GVector2d[] a; // points in the polygon

    /**
     * Empty polygon.
     */
    public Polygon() {
      N = 0;
      // a holds N vertices plus a copy of the first at a[N], which closes the ring, so its
      // capacity must stay above N.
      a = new GVector2d[4]; // this will grow if n > 4
    }

    /**
     * Resets the polygon (i.e. building a new polygon after disposal)
     */
    public void reset() {
      N = 0;
      a = new GVector2d[4];
    }

    private void resize() {
      // Copies a[0..N], including the closing copy.
      GVector2d[] temp = new GVector2d[2 * N + 1];
      for (int i = 0; i <= N; i++) {
        temp[i] = a[i];
      }
      a = temp;
    }

    /**
     * Get number of points in the polygon.
     *
     * @return The polygon size.
     */
    public int size() {
      return N;
    }

    /**
     * Add a new point to the back of the polygon.
     *
     * @param p New point to append.
     */
    public void add(GVector2d p) {
      // Grows before a[N] and a[N + 1] could overflow. With capacity 4, the fourth add grows the
      // array to 7.
      if (N >= a.length - 1) {
        resize();
      }
      a[N++] = p;
      a[N] = a[0];
    }

    /**
     * Return perimeter of the polygon.
     *
     * @return double, perimeter of the polygon.
     */
    public double perimeter() {
      double sum = 0.0;
      for (int i = 0; i < N; i++) {
        sum += distanceTo(a[i], a[i + 1]);
      }
      return sum;
    }

    private double distanceTo(GVector2d that1, GVector2d that2) {
      if (that1 == null || that2 == null) {
        // A missing vertex makes the perimeter infinite and not an exception.
        return Double.POSITIVE_INFINITY;
      }
      double dx = that1.getX() - that2.getX();
      double dy = that1.getY() - that2.getY();
      return Math.hypot(dx, dy);
    }

    /**
     * Return area of the polygon.
     *
     * @return double, area of the polygon.
     */
    public double area() {
      double sum = 0.0;
      for (int i = 0; i < N; i++) {
        sum = sum + a[i].getX() * a[i + 1].getY() - a[i].getY()
            * a[i + 1].getX();
      }
      // Shoelace formula: positive for anticlockwise vertices, negative for clockwise. The unit
      // square listed anticlockwise gives 1.
      return 0.5 * sum;
    }

    /**
     * Return true if p is in the polygon, counting edge crossings.
     *
     * @param p Point to check if inside the polygon.
     * @return true if inside, else false.
     */
    public boolean contains2(GVector2d p) {
      int crossings = 0;
      for (int i = 0; i < N; i++) {
        // an edge (j, i)
        int j = i + 1;
        // Half-open y ranges count a vertex on the ray once. Horizontal edges satisfy neither
        // condition, so the slope division never sees zero.
        final boolean cond1 = a[i].getY() <= p.getY()
            && p.getY() < a[j].getY();
        final boolean cond2 = a[j].getY() <= p.getY()
            && p.getY() < a[i].getY();
        if ((cond1 || cond2)
            && (p.getX() < (a[j].getX() - a[i].getX()) * (p.getY() - a[i].getY()) / (a[j].getY() - a[i].getY()) + a[i].getX()))
          crossings++;
      }
      if (crossings % 2 == 1) {
        return true;
      } else {
        return false;
      }
    }

    /**
     * Return true if p is in the polygon, using the winding number.
     *
     * @param p Point to check if inside the polygon.
     * @return true if the winding number is not zero.
     */
    public boolean contains(GVector2d p) {
      // winding number
      int winding = 0;
      for (int i = 0; i < N; i++) {
        // Twice the signed area of (a[i], a[i+1], p). Upward edges with p on the left add one,
        // downward edges with p on the right subtract one, and collinear points count for neither.
        int ccw = ccw(a[i], a[i + 1], p);
        if ((a[i + 1].getY() > p.getY()) && (p.getY() >= a[i].getY())
            && (ccw == 1)) {
          winding++;
        }
        if ((a[i + 1].getY() <= p.getY()) && (p.getY() < a[i].getY())
            && (ccw == -1)) {
          winding--;
        }
      }
      return winding != 0;
    }

    private int ccw(GVector2d a, GVector2d b, GVector2d c) {
      final double area2 = (b.getX() - a.getX()) * (c.getY() - a.getY())
          - (c.getX() - a.getX()) * (b.getY() - a.getY());
      if (area2 < 0) {
        return -1;
      } else if (area2 > 0) {
        return 1;
      } else {
        return 0;
      }
    }

    @Override
    public String toString() {
      if (N == 0) {
        return "[ ]";
      }
      String s = "";
      s += "[ ";
      // Prints the closing copy a[N] as well.
      for (int i = 0; i <= N; i++) {
        s += a[i] + " ";
      }
      s += "]";
      return s;
    }

    @Override
    public boolean evalLogic() {

      // Each evaluation builds a fresh polygon so vertices never pile up across calls.
      final Polygon poly = new Polygon();

      // the minimum number supported = 8
      if (ch.length < 8) {
        throw new IllegalArgumentException(
            "The minimum number of arguments (8) is not valid : "
                + ch.length);
      }
      // must be EVEN
      if ((ch.length & 1) == 1) {
        throw new IllegalArgumentException(
            "The number of arguments is not even : " + ch.length);
      }

      // Stops before the last pair, which is the query point.
      for (int i = 0; i < ch.length - 2; i += 2) {
        final GVector2d vertice = new GVector2d(
            ch[i].evalArith(), ch[i + 1].evalArith());
        poly.add(vertice);
      }

      GVector2d pointTest = null;
      // extract last 2 numbers for the query point
      for (int i = ch.length - 2; i < ch.length; i += 2) {
        pointTest = new GVector2d(ch[i].evalArith(), ch[i + 1].evalArith());
      }
      return poly.contains(pointTest);
    }
  }

}
