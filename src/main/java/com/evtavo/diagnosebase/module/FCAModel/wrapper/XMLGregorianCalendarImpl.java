/*
 * Gives the wrapper an XMLGregorianCalendar it can build directly from an XML Schema lexical
 * string or from a GregorianCalendar. Each public constructor asks a fresh DatatypeFactory for the
 * platform's implementation and keeps it as the delegate. Every abstract method then forwards to
 * that delegate, so parsing, validation, field ranges and arithmetic all follow the platform's
 * rules. Methods the base class builds on top of these, such as equals and toString, reach the
 * delegate through the forwards.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * An XML Schema date/time built from its lexical form or from a GregorianCalendar. The platform's
 * DatatypeFactory does the work; this class only gives it the constructors the wrapper uses.
 */
public class XMLGregorianCalendarImpl extends XMLGregorianCalendar {
    /**
     * Never null after construction and never replaced; the setters change its state in place.
     */
    private final XMLGregorianCalendar delegate;

    public XMLGregorianCalendarImpl(String lexicalRepresentation) {
        // A string that is not a valid lexical form makes the factory throw
        // IllegalArgumentException, so no half-built object is returned.
        this.delegate = factory().newXMLGregorianCalendar(lexicalRepresentation);
    }

    public XMLGregorianCalendarImpl(GregorianCalendar gregorianCalendar) {
        this.delegate = factory().newXMLGregorianCalendar(gregorianCalendar);
    }

    /**
     * Used only by clone, to wrap a copy that already exists without going through the factory
     * again.
     */
    private XMLGregorianCalendarImpl(XMLGregorianCalendar delegate) {
        this.delegate = delegate;
    }

    /**
     * Called on every public construction; a configuration failure becomes an unchecked
     * IllegalStateException, so the constructors need no throws clause.
     */
    private static DatatypeFactory factory() {
        try {
            return DatatypeFactory.newInstance();
        } catch (DatatypeConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public void clear() { delegate.clear(); }
    @Override public void reset() { delegate.reset(); }
    @Override public void setYear(BigInteger year) { delegate.setYear(year); }
    @Override public void setYear(int year) { delegate.setYear(year); }
    @Override public void setMonth(int month) { delegate.setMonth(month); }
    @Override public void setDay(int day) { delegate.setDay(day); }
    @Override public void setTimezone(int offset) { delegate.setTimezone(offset); }
    @Override public void setHour(int hour) { delegate.setHour(hour); }
    @Override public void setMinute(int minute) { delegate.setMinute(minute); }
    @Override public void setSecond(int second) { delegate.setSecond(second); }
    @Override public void setMillisecond(int millisecond) { delegate.setMillisecond(millisecond); }
    @Override public void setFractionalSecond(BigDecimal fractional) { delegate.setFractionalSecond(fractional); }
    @Override public BigInteger getEon() { return delegate.getEon(); }
    @Override public int getYear() { return delegate.getYear(); }
    @Override public BigInteger getEonAndYear() { return delegate.getEonAndYear(); }
    @Override public int getMonth() { return delegate.getMonth(); }
    @Override public int getDay() { return delegate.getDay(); }
    @Override public int getTimezone() { return delegate.getTimezone(); }
    @Override public int getHour() { return delegate.getHour(); }
    @Override public int getMinute() { return delegate.getMinute(); }
    @Override public int getSecond() { return delegate.getSecond(); }
    @Override public BigDecimal getFractionalSecond() { return delegate.getFractionalSecond(); }
    @Override public int compare(XMLGregorianCalendar xmlGregorianCalendar) { return delegate.compare(xmlGregorianCalendar); }
    /**
     * Returns the delegate's result as it is, so the normalized value is the platform's own type
     * and not this class.
     */
    @Override public XMLGregorianCalendar normalize() { return delegate.normalize(); }
    @Override public String toXMLFormat() { return delegate.toXMLFormat(); }
    @Override public QName getXMLSchemaType() { return delegate.getXMLSchemaType(); }
    @Override public boolean isValid() { return delegate.isValid(); }
    @Override public void add(Duration duration) { delegate.add(duration); }
    @Override public GregorianCalendar toGregorianCalendar() { return delegate.toGregorianCalendar(); }

    @Override
    public GregorianCalendar toGregorianCalendar(TimeZone timezone, Locale aLocale, XMLGregorianCalendar defaults) {
        return delegate.toGregorianCalendar(timezone, aLocale, defaults);
    }

    @Override public TimeZone getTimeZone(int defaultZoneoffset) { return delegate.getTimeZone(defaultZoneoffset); }
    /**
     * Clones the delegate first, so the copy and the original share no state: setting a field on
     * one leaves the other as it was.
     */
    @Override public Object clone() { return new XMLGregorianCalendarImpl((XMLGregorianCalendar) delegate.clone()); }
}
