/*
 * Marker base for component interfaces, inheriting dispose from ISVX.
 */
package com.raltetor.systems.svx;

interface ISVXComponent extends ISVX
{

}
