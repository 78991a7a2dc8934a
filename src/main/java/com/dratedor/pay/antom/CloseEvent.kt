/*
 * Declares an empty class with no fields or behaviour.
 */
package com.dratedor.pay.antom

class CloseEvent
