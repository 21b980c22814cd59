/*
 * Metric value that pairs an integer with a unit string passed through Checks.check. It saves both
 * into a Bundle under the keys value and unit. Equality and hashing cover both fields.
 */
package unnamed;

import android.os.Bundle;

import j$.util.Objects;

public final class UnitValue extends MetricValue
{
  public final int mValue;
  public final String mUnit;

  public UnitValue( int value, String unit )
  {
    mValue = value;
    mUnit = Checks.check( unit );
  }

  @Override
  public void saveToBundle( Bundle outState )
  {
    outState.putInt( "value", mValue );
    outState.putString( "unit", mUnit );
  }

  @Override
  public boolean equals( Object o )
  {
    // instanceof rejects null before the identity check is reached.
    if ( !( o instanceof UnitValue ) )
      return false;
    UnitValue that = (UnitValue) o;
    if ( this == that )
      return true;
    // Objects.equals also treats two null units as equal.
    return ( this.mValue == that.mValue ) && Objects.equals( this.mUnit, that.mUnit );
  }

  @Override
  public int hashCode()
  {
    // Hashes the same two fields that equals compares, with the int boxed.
    return Objects.hash( mValue, mUnit );
  }

  @Override
  public String toString()
  {
    StringBuilder b = new StringBuilder( UnitValue.class.getSimpleName() );
    b.append( "{mValue=" ).append( mValue );
    b.append( ", mUnit=" ).append( mUnit );
    b.append( "}" );
    return b.toString();
  }
}
