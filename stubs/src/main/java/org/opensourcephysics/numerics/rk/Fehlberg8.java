// Stand-in for the library class Fehlberg8, written from the project's callers.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/** The same Fehlberg 7(8) tableau, eighth-order weights. */
public class Fehlberg8 extends Fehlberg78 {
  public Fehlberg8(ODE ode) {
    super(ode);
  }
}
