package com.raltetor.systems.svx;

// ----------------------------------------------------------------------------
// -- SVXComponentConnectionAcceptor --
// ----------------------------------------------------------------------------
public interface ISVXComponentConnectionAcceptorSockets extends ISVXComponent
{

}
