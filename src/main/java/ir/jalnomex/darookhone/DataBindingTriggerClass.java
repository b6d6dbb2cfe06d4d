/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package ir.jalnomex.darookhone;

public class DataBindingTriggerClass {
}
