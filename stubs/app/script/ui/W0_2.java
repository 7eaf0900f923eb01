/*
 * Stand-in for a text field selection's menu check under its mangled name: a Function0 whose a
 * answers whether the menu closes after its item ran.
 */
package app.script.ui;

public interface W0_2 extends V3.a_2 {
}
